/*
 * Opens the player for a tapped reel. It casts the adapter's listener to ListClickHandler and asks
 * the ad manager to show an interstitial on that handler's outer activity. It passes a
 * LaunchPlayerAction built from the handler and the position fixed at bind time.
 */
package app.ui.adapter;

import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList.ListClickHandler;

import ads.manager.AdManager;
import app.velmeren.listeners.LaunchPlayerAction;

public class ShortReelClickListener implements View.OnClickListener{

    public final int position;
    public final ShortReelAdapter adapter;

    public ShortReelClickListener(ShortReelAdapter shortReelAdapter, int i) {
        this.adapter = shortReelAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ShortReelAdapter.ShortReelListener listener = this.adapter.listener;
        int i = this.position;
        // Any listener of another type makes this cast throw ClassCastException.
        ListClickHandler listClickHandler = (ListClickHandler) listener;
        if (listClickHandler == null) {
            throw null;
        }
        AdManager.getInstance().showInterstitial(listClickHandler.outer.activity, new LaunchPlayerAction(listClickHandler, i));
    }
}
