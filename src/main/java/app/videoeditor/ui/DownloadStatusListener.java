package app.videoeditor.ui;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * Holds the download activity for h.f.f_2; it adds no methods.
 */
public class DownloadStatusListener implements h.f.f_2 {
    public final ActivityCreateDownload activity;

    public DownloadStatusListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }
}
