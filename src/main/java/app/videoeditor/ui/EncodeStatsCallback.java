package app.videoeditor.ui;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoMakerEditor;

/**
 * Turns FFmpeg statistics into a whole percent and shows it.
 */
public class EncodeStatsCallback implements StatisticsCallback {
    public final ActivityVideoMakerEditor.FFmpegTask jobHolder;

    public EncodeStatsCallback(ActivityVideoMakerEditor.FFmpegTask jobHolder2) {
        this.jobHolder = jobHolder2;
    }

    @Override
    public void apply(Statistics stats) {
        float timeInMilliseconds = (float) stats.getTime();
        // Assumes duration uses the same unit as the stats time. Example: 4500 of 9000 gives 50.
        // The result is not clamped, so it can pass 100. If duration is 0 the quotient is infinite
        // and Math.round gives Integer.MAX_VALUE.
        jobHolder.activity.progress = Math.round((timeInMilliseconds / jobHolder.activity.duration) * 100.0f);
        new StringBuilder("progress>> ").append(this.jobHolder.activity.progress);
        // Views must be touched on the UI thread. The Runnable reads progress when it runs, so it
        // may show a newer value.
        this.jobHolder.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EncodeStatsCallback.this.jobHolder.activity.binding.layoutExportVideo.proText.setText(String.valueOf(EncodeStatsCallback.this.jobHolder.activity.progress) + " %");
                EncodeStatsCallback.this.jobHolder.activity.binding.layoutExportVideo.progressView.setProgress(EncodeStatsCallback.this.jobHolder.activity.progress, true);
            }
        });
    }
}
