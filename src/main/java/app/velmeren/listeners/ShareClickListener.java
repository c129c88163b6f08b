/*
 * A click handler that passes the current page's video URL to downloadVideo with flag 0 and empty
 * package and label strings.
 */
package app.velmeren.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class ShareClickListener implements View.OnClickListener {

    public final ActivityReelVideoPlayer player;

    public ShareClickListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.downloadVideo(this.player.videoList.get(this.player.pageIndex).videourl, 0, "", "");
    }
}
