/*
 * Randomly reorders the player's videoList in place, then notifies the adapter so the pages redraw
 * in the new order; the current pageIndex keeps its number.
 */
package app.velmeren.listeners;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

import java.util.Collections;

public class ShuffleRefreshClickListener implements View.OnClickListener {

    public final ActivityReelVideoPlayer player;

    public ShuffleRefreshClickListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Collections.shuffle(this.player.videoList);
        this.player.adapter.notifyDataSetChanged();
    }
}
