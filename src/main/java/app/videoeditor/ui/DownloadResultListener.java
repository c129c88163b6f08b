package app.videoeditor.ui;

import android.util.Log;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * The download's result listener: a finished zip is unpacked into the template folder the editor
 * reads; a failed one is dropped like a cancelled one. Either way the create button comes back.
 */
public class DownloadResultListener implements OnDownloadListener {
    public final ActivityCreateDownload activity;

    public DownloadResultListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete() {
        // Posted to the UI thread before unzipping starts. The unzip runs on whichever thread
        // delivers this callback.
        this.activity.runOnUiThread(new ProgressEnableRunnable(this));
        // Unpacks zipFile into tempDir.
        this.activity.unzip(this.activity.zipFile.getPath(), this.activity.tempDir.getPath());
    }

    @Override
    public void onError(Error error) {
        // Logged under the tag Download with the error's cause attached.
        Log.e("Download", "download failed", error.cause);
        this.activity.runOnUiThread(new ButtonEnableRunnable(this));
        this.activity.cancelDownload();
    }
}
