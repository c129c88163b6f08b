/*
 * Handles a tap on a video grid item. It shows an interstitial in the list activity and hands
 * OpenReelCallback the tapped position, which opens the reel player when the ad is dismissed.
 */
package app.videolist;

import android.view.View;

import ads.manager.AdManager;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter.VideoListListener listener = adapter.listener;
        // The cast requires the adapter's listener to be an
        // ActivityVideoStatusList.VideoClickHandler; any other implementation throws
        // ClassCastException here.
        ActivityVideoStatusList.VideoClickHandler handler = (ActivityVideoStatusList.VideoClickHandler) listener;
        AdManager.getInstance().showInterstitial(handler.outer.activity, new OpenReelCallback(handler, position));
    }
}
