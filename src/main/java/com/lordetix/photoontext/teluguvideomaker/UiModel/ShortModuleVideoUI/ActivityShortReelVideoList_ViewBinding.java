/*
 * Binds and releases ActivityShortReelVideoList's RecyclerView field for ButterKnife.bind and the
 * Unbinder it returns.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lordetix.photoontext.teluguvideomaker.R;

import butterknife.internal.Utils;

public class ActivityShortReelVideoList_ViewBinding implements Unbinder {
    public ActivityShortReelVideoList target;

    public ActivityShortReelVideoList_ViewBinding(ActivityShortReelVideoList target, View source) {
        this.target = target;

        // The view is required: ButterKnife's lookup throws if the id is absent or is not a
        // RecyclerView.
        target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind returns early, because the first one set target to null.
        if (target == null) {
            return;
        }
        target.RvVideoList = null;
        target = null;
    }

}
