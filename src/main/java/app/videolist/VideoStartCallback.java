/*
 * Starts the held VideoView when AdManager's onDismissed callback runs, so playback begins after
 * the interstitial closes.
 */
package app.videolist;

import android.widget.VideoView;

import ads.manager.AdManager;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class VideoStartCallback implements AdManager.ConfigCallback {
    public final ActivityReelVideoPlayer player;
    public final VideoView videoView;

    public VideoStartCallback(ActivityReelVideoPlayer player, VideoView videoView) {
        this.player = player;
        this.videoView = videoView;
    }

    @Override
    public void onDismissed() {
        videoView.start();
    }
}
