package app.videoeditor.ui;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * Holds the download activity for h.f.b; it adds no methods.
 */
public class DownloadActionListener implements h.f.b {
    public final ActivityCreateDownload activity;

    public DownloadActionListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }
}
