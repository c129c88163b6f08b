/*
 * Runs when the interstitial shown for a video tap is dismissed. It opens ActivityReelVideoPlayer
 * with the list activity's category, tags, language and page, plus the tapped position.
 */
package app.videolist;

import android.content.Intent;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

import ads.manager.AdManager;

public class OpenReelCallback implements AdManager.ConfigCallback {
    public final ActivityVideoStatusList.VideoClickHandler holder;
    public final int position;

    public OpenReelCallback(ActivityVideoStatusList.VideoClickHandler holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onDismissed() {
        // The outer fields are read when the ad closes, not at tap time, so any change made in
        // between is what gets sent.
        Intent intent = new Intent(holder.outer.activity, ActivityReelVideoPlayer.class);
        intent.putExtra("Cat", holder.outer.cat);
        intent.putExtra("Cat_tab", holder.outer.catTab);
        intent.putExtra("Lang", holder.outer.lang);
        intent.putExtra("page", holder.outer.page);
        intent.putExtra("position", position);
        holder.outer.startActivity(intent);
    }
}
