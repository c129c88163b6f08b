/*
 * A tap toggles playback of one VideoView, fading an overlay image in while paused and out while
 * playing.
 */
package app.velmeren.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class PlayPauseClickListener implements View.OnClickListener {

    public final ActivityReelVideoPlayer player;
    public final VideoView videoView;
    public final ImageView overlay;

    public PlayPauseClickListener(ActivityReelVideoPlayer player, VideoView videoView, ImageView overlay) {
        this.player = player;
        this.videoView = videoView;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        // The branch is chosen by the playing state at the moment of the tap, so each tap flips
        // it. The fade starts before the pause or start call.
        if (this.videoView.isPlaying()) {
            overlay.animate().alpha(1.0f).start();
            this.videoView.pause();
        } else {
            overlay.animate().alpha(0.0f).start();
            this.videoView.start();
        }
    }
}
