/*
 * Handles a tap on a saved video. If the adapter has a listener, it takes the video at the
 * holder's current position, casts the listener to MyVideoActivity, and asks the ad manager to
 * show an interstitial on MyVideoActivity's static activity. A ShareVideoCallback built from that
 * activity and video is passed along with it.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.MyCreationVideoData;
import com.lordetix.photoontext.teluguvideomaker.UiModel.DashboardModuleUI.MyVideoActivity;

import ads.manager.AdManager;
import app.dashboard.handlers.ShareVideoCallback;

public class MyCreationClickListener implements View.OnClickListener {

    public final MyCreationAdapter adapter;
    public final MyCreationAdapter.MyCreationViewHolder holder;

    public MyCreationClickListener(MyCreationAdapter myCreationAdapter, MyCreationAdapter.MyCreationViewHolder myCreationViewHolder) {
        adapter = myCreationAdapter;
        holder = myCreationViewHolder;
    }

    @Override
    public void onClick(View view) {
        MyCreationAdapter.MyCreationListener listener = adapter.listener;
        if (listener != null) {
            // Read at click time, so the video matches where the row sits in the list now.
            MyCreationVideoData savedVideo = adapter.items.get(holder.getAdapterPosition());
            MyVideoActivity videoActivity = (MyVideoActivity) listener;
            AdManager.getInstance().showInterstitial(MyVideoActivity.activity, new ShareVideoCallback(videoActivity, savedVideo));
        }
    }
}
