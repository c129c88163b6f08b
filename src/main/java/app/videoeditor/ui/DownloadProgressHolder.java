package app.videoeditor.ui;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * Holds the download activity for h.f.d_2; it adds no methods.
 */
public class DownloadProgressHolder implements h.f.d_2 {
    public final ActivityCreateDownload activity;

    public DownloadProgressHolder(ActivityCreateDownload activity) {
        this.activity = activity;
    }
}
