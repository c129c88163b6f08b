/*
 * A LinearLayoutManager combined with a PagerSnapHelper so the list pages one item at a time and
 * reports page events to a ViewPagerListener. The scroll methods store the latest offset in
 * scrollDistance, and the detach listener reads its sign to tell which way a page left. When
 * scrolling stops, the snapped page's position is reported along with whether it is the last item.
 * Attaching to a RecyclerView wires in the snap helper and the child listener, and events reach
 * pageListener only after it has been set.
 */
package com.lordetix.photoontext.teluguvideomaker.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.listener.ViewPagerListener;

import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * The latest dx or dy passed to a scroll; zero or positive is taken as moving toward later
     * items.
     */
    public int scrollDistance;
    public PagerSnapHelper snapHelper;
    public RecyclerView recyclerView;
    public ViewPagerListener pageListener;


    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new  RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View itemView) {
            // the sign of the last scroll offset gives the direction
            if (scrollDistance >= 0) {
                if (pageListener != null) {
                    // A zero offset also counts as forward, so the first argument is true.
                    pageListener.onPageReleased(true, getPosition(itemView));
                }
            } else if (pageListener != null) {
                pageListener.onPageReleased(false, getPosition(itemView));
            }
        }


        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires when the newly attached child is the only one laid out, as on the first
            // full-page layout; it can fire again whenever the child count drops back to one.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }
    };


    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation,false);
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Reported only when a single child is laid out, i.e. the page sits fully in view;
                // the second argument is true for the adapter's last position.
                int position = getPosition(snapHelper.findSnapView(this));
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                    return;
                }
                return;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                getPosition(snapHelper.findSnapView(this));
                return;
            case RecyclerView.SCROLL_STATE_SETTLING:
                getPosition(snapHelper.findSnapView(this));
                return;
            default:
                return;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDistance = dy;
        // A horizontal list consumes no vertical scroll, and returning 0 tells RecyclerView that
        // nothing moved.
        if (getOrientation() == HORIZONTAL) {
            return 0;
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Attached here because the helper needs the RecyclerView; without it, flings would not
        // snap to a single page.
        this.snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        view.addOnChildAttachStateChangeListener(this.childAttachListener);
    }

}
