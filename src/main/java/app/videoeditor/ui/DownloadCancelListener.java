package app.videoeditor.ui;

import com.downloader.OnCancelListener;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * The download's cancel listener: once the request is cancelled, the screen is no longer
 * downloading.
 */
public class DownloadCancelListener implements OnCancelListener {
    public final ActivityCreateDownload activity;

    public DownloadCancelListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Only the flag changes. The dialog and any partial file are left as they are.
        this.activity.downloading = false;
    }
}
