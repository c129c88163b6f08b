/*
 * Stand-in for LoopingViewPager's pager view (com.asksira.loopingviewpager, no registry serves it):
 * a ViewPager that, with a looping LoopingPagerAdapter, opens on the first real page and, when a
 * swipe settles on the copy at either end, jumps to the real page it copies.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                if (state == SCROLL_STATE_IDLE && adapter instanceof LoopingPagerAdapter
                        && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
                    if (getCurrentItem() == 0) {
                        setCurrentItem(adapter.getCount() - 2, false);
                    } else if (getCurrentItem() == adapter.getCount() - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        }
    }
}
