/*
 * An ad callback that, once the ad is dismissed, opens ActivityReelVideoPlayer for the tapped list
 * position, using the enclosing list activity reached through ListClickHandler.outer.
 */
package app.velmeren.listeners;

import android.content.Intent;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList.ListClickHandler;

import ads.manager.AdManager;

public class LaunchPlayerAction implements AdManager.ConfigCallback {

    public final ListClickHandler owner;
    public final int position;

    public LaunchPlayerAction(ListClickHandler owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(this.owner.outer.activity, ActivityReelVideoPlayer.class);
        // Carries the tapped item's index, which was fixed when this action was constructed.
        intent.putExtra("position", this.position);
        this.owner.outer.startActivity(intent);
    }
}
