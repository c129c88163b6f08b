/*
 * PRDownloader calls onStartOrResume both at the start and on resume, so the text and circle
 * return to zero until the next progress update arrives.
 */
package app.videoeditor.ui;

import com.downloader.OnStartOrResumeListener;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * The download's start listener: the dialog starts from 0 %.
 */
public class DownloadStartListener implements OnStartOrResumeListener {
    public final ActivityCreateDownload activity;

    public DownloadStartListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    @Override
    public void onStartOrResume() {
        this.activity.percentText.setText("0 %");
        this.activity.circleProgress.setValue(0);
    }
}
