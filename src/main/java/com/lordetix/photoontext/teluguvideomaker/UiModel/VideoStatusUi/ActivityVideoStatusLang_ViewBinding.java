package com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lordetix.photoontext.teluguvideomaker.R;

import g.b.c_2;

public class ActivityVideoStatusLang_ViewBinding implements Unbinder {
    public ActivityVideoStatusLang target;

    public ActivityVideoStatusLang_ViewBinding(ActivityVideoStatusLang target, View source) {
        this.target = target;
        target.RvVideoList = (RecyclerView) c_2.b(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        target.tvTitle = (TextView) c_2.b(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }
}
