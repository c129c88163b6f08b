/*
 * Shuffles the player's video list in place and redraws the adapter. pageIndex is unchanged, so it
 * may now point at a different video.
 */
package app.velmeren.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

import java.util.Collections;

public class ShuffleClickListener implements View.OnClickListener {

    public final ActivityReelVideoPlayer player;

    public ShuffleClickListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Collections.shuffle(this.player.videoList);
        this.player.adapter.notifyDataSetChanged();
    }
}
