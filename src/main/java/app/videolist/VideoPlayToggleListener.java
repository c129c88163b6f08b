/*
 * Toggles playback of one VideoView on a tap. Pausing fades the cover image to fully opaque, and
 * starting fades it to transparent, so the image covers a paused video and clears for playback.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class VideoPlayToggleListener implements View.OnClickListener {
    public final ActivityReelVideoPlayer player;
    public final VideoView videoView;
    public final ImageView imageView;

    public VideoPlayToggleListener(ActivityReelVideoPlayer player, VideoView videoView, ImageView imageView) {
        this.player = player;
        this.videoView = videoView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The branch depends on isPlaying() at tap time, so a video that is not yet playing counts
        // as stopped and the tap calls start().
        if (videoView.isPlaying()) {
            imageView.animate().alpha(1.0f).start();
            videoView.pause();
        } else {
            imageView.animate().alpha(0.0f).start();
            videoView.start();
        }
    }
}
