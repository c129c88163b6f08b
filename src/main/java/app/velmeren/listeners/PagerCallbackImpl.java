/*
 * Reacts to page changes in the reel player's pager. On selection it records the new pageIndex,
 * which the share and favourite click handlers read, and sets the like icon from the saved
 * favourites list. On release it shows the loading layout for forward scrolls and resets the item
 * view. On init it advances the reel.
 */
package app.velmeren.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityReelVideoPlayer;

import ads.listener.ViewPagerListener;

public class PagerCallbackImpl implements ViewPagerListener {
    public final ActivityReelVideoPlayer player;

    public PagerCallbackImpl(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPageSelected(int position, boolean value) {
        // This runs while pageIndex still holds the previous page.
        ActivityReelVideoPlayer.advanceReel(this.player, 0);
        this.player.pageIndex = position;

        Constant constant = Constant.getInstance();
        videoinfo currentData = this.player.videoList.get(position);
        Activity activity = this.player.activity;
        if (constant == null) {
            throw null;
        }
        boolean isFavourite = false;
        // Uses the same URL match as FavoriteClickListener, so the icon agrees with what a click
        // would toggle; an empty list leaves the unlike icon.
        if (Constant.pendingVideos.size() > 0) {
            for (int i = 0; i < Constant.pendingVideos.size(); i++) {
                if (Constant.pendingVideos.get(i).getVideourl().equals(currentData.videourl)) {
                    isFavourite = true;
                    break;
                }
            }
        }

        if (isFavourite) {
            this.player.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeButton.setImageResource(R.drawable.ic_unlike);
        }
    }

    @Override
    public void onPageReleased(boolean scrolledForward, int position) {
        // A forward release passes 0 and shows the progress layout; a backward release passes 1
        // and leaves the layout as it is.
        int state = 0;
        if (scrolledForward) {
            this.player.progressLayout.setVisibility(View.VISIBLE);
        } else {
            state = 1;
        }
        ActivityReelVideoPlayer.resetItemView(this.player, state);
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");
        ActivityReelVideoPlayer.advanceReel(this.player, 0);
    }
}
