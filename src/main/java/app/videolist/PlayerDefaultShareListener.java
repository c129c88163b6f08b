/*
 * Sends the current video's URL to downloadVideo with flag 0 and an empty package and label. It is
 * the only share listener here that passes 0.
 */
package app.videolist;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

public class PlayerDefaultShareListener implements View.OnClickListener {
    public final ActivityReelVideoPlayer player;

    public PlayerDefaultShareListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.downloadVideo(player.videoList.get(player.index).videourl, 0, "", "");
    }
}
