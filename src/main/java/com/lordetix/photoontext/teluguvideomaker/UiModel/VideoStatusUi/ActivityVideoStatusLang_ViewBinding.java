/*
 * Binds the two @BindView fields of ActivityVideoStatusLang by looking up each id in source with
 * its type checked; unbind clears both fields and then drops the target reference.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lordetix.photoontext.teluguvideomaker.R;

import butterknife.internal.Utils;

public class ActivityVideoStatusLang_ViewBinding implements Unbinder {
    public ActivityVideoStatusLang target;

    public ActivityVideoStatusLang_ViewBinding(ActivityVideoStatusLang target, View source) {
        this.target = target;
        target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        target.RvVideoList = null;
        target.tvTitle = null;
        target = null;
    }
}
