package app.videoeditor.ui;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * Holds the download activity for h.f.c_2; it adds no methods.
 */
public class DownloadCallbackHolder implements h.f.c_2 {
    public final ActivityCreateDownload activity;

    public DownloadCallbackHolder(ActivityCreateDownload activity) {
        this.activity = activity;
    }
}
