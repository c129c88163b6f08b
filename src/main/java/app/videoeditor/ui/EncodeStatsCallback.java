/*
 * Turns mobile-ffmpeg's statistics during an export into a percentage, stores it on the editor and
 * posts it to the export layout's text and progress view.
 */
package app.videoeditor.ui;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

public class EncodeStatsCallback implements StatisticsCallback {
    public final ActivityVideoMakerEditor.FFmpegTask ffmpegTask;

    public EncodeStatsCallback(ActivityVideoMakerEditor.FFmpegTask ffmpegTask) {
        this.ffmpegTask = ffmpegTask;
    }

    @Override
    public void apply(Statistics stats) {
        // Statistics time is the media position reached so far, in milliseconds.
        float timeInMilliseconds = (float) stats.getTime();
        // duration must be in the same unit; for example 15000 ms of a 60000 duration gives 0.25 ×
        // 100 = 25.
        ffmpegTask.activity.progress = Math.round((timeInMilliseconds / ffmpegTask.activity.duration) * 100.0f);
        // Views must be changed on the main thread; the runnable reads progress when it runs, so
        // it may show a newer value.
        this.ffmpegTask.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ffmpegTask.activity.binding.layoutExportVideo.proText.setText(String.valueOf(ffmpegTask.activity.progress) + " %");
                ffmpegTask.activity.binding.layoutExportVideo.progressView.setProgress(ffmpegTask.activity.progress, true);
            }
        });
    }
}
