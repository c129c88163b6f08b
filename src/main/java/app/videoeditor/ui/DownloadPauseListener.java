package app.videoeditor.ui;

import com.downloader.OnPauseListener;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * The download's pause listener. Nothing in the app pauses a download, so it has nothing to do.
 */
public class DownloadPauseListener implements OnPauseListener {
    public final ActivityCreateDownload activity;

    public DownloadPauseListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    /**
     * A pause leaves the dialog and the downloading flag unchanged.
     */
    @Override
    public void onPause() {
    }
}
