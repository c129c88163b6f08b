/*
 * When a result arrives, notifies the list activity's videoAdapter that its data changed, whatever
 * the boolean value; the list itself is not touched here.
 */
package app.velmeren.listeners;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList;

public class MoreReelsRefreshListener implements Constant.ResultCallback {

    public final ActivityShortReelVideoList list;

    public MoreReelsRefreshListener(ActivityShortReelVideoList list) {
        this.list = list;
    }

    @Override
    public void onResult(boolean value) {
        this.list.videoAdapter.notifyDataSetChanged();
    }
}
