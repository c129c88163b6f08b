package com.lordetix.photoontext.teluguvideomaker.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.common.core.listener.pager.OnViewPagerListener;

import d.v.d.u;

import java.util.ArrayList;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public int scrollDistance;
    public u snapHelper;
    public RecyclerView recyclerView;
    public OnViewPagerListener pageListener;


    public RecyclerView.o scrollListener = new  RecyclerView.o() {
        @Override
        public void a(View itemView) {
            // the sign of the last scroll offset gives the direction
            if (scrollDistance >= 0) {
                if (pageListener != null) {
                    pageListener.onPageRelease(true, Q(itemView));
                }
            } else if (pageListener != null) {
                pageListener.onPageRelease(false, Q(itemView));
            }
        }


        @Override
        public void b(View view) {
            if (pageListener != null && y() == 1) {
                pageListener.onInitComplete();
            }
        }
    };


    public ViewPagerLayoutManager(Context context, int orientation) {
        super(orientation,false);
        snapHelper = new u();
    }

    @Override
    public void A0(int state) {
        switch (state) {
            case 0:
                int position = Q(snapHelper.c(this));
                if (pageListener != null && y() == 1) {
                    pageListener.onPageSelected(position, position != I() - 1 ? false : true);
                    return;
                }
                return;
            case 1:
                Q(snapHelper.c(this));
                return;
            case 2:
                Q(snapHelper.c(this));
                return;
            default:
                return;
        }
    }

    @Override
    public int M0(int dx, RecyclerView.t recycler, RecyclerView.y state) {
        this.scrollDistance = dx;
        if (s_2 == 0) {
            return 0;
        }
        return A1(dx, recycler, state);
    }

    @Override
    public int K0(int dx, RecyclerView.t recycler, RecyclerView.y state) {
        this.scrollDistance = dx;
        return super.K0(dx, recycler, state);
    }

    @Override
    public void t0(RecyclerView.t recycler, RecyclerView.y state) {
        super.t0(recycler, state);

    }


    @Override
    public void e0(RecyclerView view) {
        this.snapHelper.a(view);
        this.recyclerView = view;
        RecyclerView.o listener = this.scrollListener;
        if (view.S == null) {
            view.S = new ArrayList<>();
        }
        view.S.add(listener);
    }

}
