/*
 * Handles a video row tap. When the adapter has a callback, it finds the tapped video and passes
 * navigation to the ad manager's interstitial call, using a SearchToDownloadNavigator that carries
 * the position and the video.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivitySearchVideoList;

import ads.manager.AdManager;
import app.videoeditor.ui.SearchToDownloadNavigator;

public class VideoSearchClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoSearchClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.callback != null) {
            // The position is read at tap time and used both for the lookup and for the navigator.
            int pos = holder.getAdapterPosition();
            final ModelVideoList video = adapter.videos.get(holder.getAdapterPosition());
            // The non-null callback is taken as the search activity itself; any other type throws
            // ClassCastException here.
            ActivitySearchVideoList activity = (ActivitySearchVideoList) adapter.callback;
            // Navigation is not started here. The navigator is handed to showInterstitial together
            // with the activity.
            AdManager.getInstance().showInterstitial(activity, new SearchToDownloadNavigator(activity, pos, video));
        }
    }
}
