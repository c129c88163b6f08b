/*
 * A result callback that redraws the list activity's videoAdapter. The boolean result is ignored,
 * so success and failure both trigger a refresh.
 */
package app.velmeren.listeners;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList;

public class ListRefreshListener implements Constant.ResultCallback {

    public final ActivityShortReelVideoList list;

    public ListRefreshListener(ActivityShortReelVideoList list) {
        this.list = list;
    }

    @Override
    public void onResult(boolean value) {
        this.list.videoAdapter.notifyDataSetChanged();
    }
}
