package app.videoeditor.ui;

import android.view.View;

import com.downloader.PRDownloader;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * Cancels the running download and resets the progress UI.
 */
public class DownloadCancelClickListener implements View.OnClickListener {
    public final ActivityCreateDownload activity;

    public DownloadCancelClickListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cleared first, so anything that checks the flag sees that downloading has stopped.
        this.activity.downloading = false;
        int downloadId = this.activity.downloadId;
        // Cancel the active request, if any: it stops, its partial file is deleted and its cancel
        // listener runs. No request under this id means only the UI reset below runs.
        PRDownloader.cancel(downloadId);
        // The UI resets whether or not a request was found.
        this.activity.percentText.setText("Downloading");
        this.activity.circleProgress.setValue(0.0f);
        this.activity.cancelDownload();
    }
}
