/*
 * Points the reel player at the shared video list and redraws its adapter whenever a result
 * callback fires.
 */
package app.velmeren.listeners;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

public class DataChangeListener implements Constant.ResultCallback {
    public final ActivityReelVideoPlayer player;

    public DataChangeListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(boolean value) {
        // Shares the list object rather than copying it, so in-place edits to either list show in
        // both.
        this.player.videoList = Constant.videoList;
        this.player.adapter.notifyDataSetChanged();
    }
}
