package app.videoeditor.ui;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityCreateDownload;

/**
 * The download's progress listener: shows how much of the zip has arrived, as a percentage in the
 * dialog's text and circle.
 */
public class DownloadProgressListener implements OnProgressListener {
    public final ActivityCreateDownload activity;

    public DownloadProgressListener(ActivityCreateDownload activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Progress progress) {
        // totalBytes may be 0 before the size is known. Skipping that case avoids dividing by
        // zero.
        if (progress.totalBytes > 0) {
            // Multiplying before dividing keeps precision in long arithmetic. For example 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            int percent = (int) (progress.currentBytes * 100 / progress.totalBytes);
            this.activity.percentText.setText(percent + " %");
            this.activity.circleProgress.setValue(percent);
        }
    }
}
