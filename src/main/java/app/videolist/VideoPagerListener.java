package app.videolist;

import android.util.Log;
import android.view.View;

import ads.listener.ViewPagerListener;

import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityReelVideoPlayer;

/**
 * Forwards the pager's page events to the reel player's static page methods.
 */
public class VideoPagerListener implements ViewPagerListener {
    public final ActivityReelVideoPlayer player;

    public VideoPagerListener(ActivityReelVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPageSelected(int position, boolean isLastPage) {
        // onPageChanged runs before index is updated, so it still sees the previous index.
        ActivityReelVideoPlayer.onPageChanged(player, 0);
        player.index = position;
    }

    @Override
    public void onPageReleased(boolean scrolledForward, int position) {
        boolean scrolledBack = false;
        // If scrolledForward is true, the progress layout is shown and resetPage gets 0; if it is
        // false, resetPage gets 1.
        if (scrolledForward) {
            player.progressLayout.setVisibility(View.VISIBLE);
        } else {
            scrolledBack = true;
        }
        ActivityReelVideoPlayer.resetPage(player, scrolledBack ? 1 : 0);
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");
        ActivityReelVideoPlayer.onPageChanged(player, 0);
    }
}
