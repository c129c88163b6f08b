/*
 * A Runnable that shows an interstitial over the player activity and starts the given video only
 * after that ad is dismissed.
 */
package app.velmeren.listeners;

import android.widget.VideoView;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

import ads.manager.AdManager;

public class DelayedVideoStarter implements Runnable {

    public final ActivityReelVideoPlayer player;
    public final VideoView videoView;

    public DelayedVideoStarter(ActivityReelVideoPlayer player, VideoView videoView) {
        this.player = player;
        this.videoView = videoView;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(this.player, new AdManager.ConfigCallback() {
            @Override
            public void onDismissed() {
                // Playback waits for onDismissed, so if that callback never comes the video stays
                // unstarted.
                DelayedVideoStarter.this.videoView.start();
            }
        });
    }
}
