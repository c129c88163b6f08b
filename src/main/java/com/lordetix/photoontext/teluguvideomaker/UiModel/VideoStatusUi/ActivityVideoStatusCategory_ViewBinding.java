/*
 * Binds and releases the three views that ActivityVideoStatusCategory marks with @BindView. The
 * constructor looks up each id in source and stores the view in the matching field, and unbind
 * sets those fields and its own target to null. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type, and its message names the field.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lordetix.photoontext.teluguvideomaker.R;

import butterknife.internal.Utils;

public class ActivityVideoStatusCategory_ViewBinding implements Unbinder {
    public ActivityVideoStatusCategory target;

    public ActivityVideoStatusCategory_ViewBinding(ActivityVideoStatusCategory target, View source) {
        this.target = target;
        target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivLang = Utils.findRequiredViewAsType(source, R.id.ivLang, "field 'ivLang'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.RvVideoList = null;
        target.tvTitle = null;
        target.ivLang = null;
        target = null;
    }
}
