/*
 * Passes the URL of the video at the player's current index to downloadVideo, with flag 1 and the
 * app package and label written in the call.
 */
package app.videolist;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class FacebookShareListener implements View.OnClickListener {
    public final ActivityReelVideoPlayer player;

    public FacebookShareListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.downloadVideo(player.videoList.get(player.index).videourl, 1, "com.facebook.katana", "Facebook");
    }
}
