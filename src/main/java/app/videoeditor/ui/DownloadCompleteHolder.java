package app.videoeditor.ui;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * Holds the download activity for h.f.e_2; it adds no methods.
 */
public class DownloadCompleteHolder implements h.f.e_2 {
    public final ActivityCreateDownload activity;

    public DownloadCompleteHolder(ActivityCreateDownload activity) {
        this.activity = activity;
    }
}
