/*
 * Sends the current video's URL to downloadVideo with flag 1 and an empty package and label, so no
 * app package is named.
 */
package app.videolist;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class PlayerShareListener implements View.OnClickListener {
    public final ActivityReelVideoPlayer player;

    public PlayerShareListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.downloadVideo(player.videoList.get(player.index).videourl, 1, "", "");
    }
}
