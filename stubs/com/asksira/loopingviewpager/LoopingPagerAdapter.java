/*
 * Stand-in for LoopingViewPager's LoopingPagerAdapter (com.asksira.loopingviewpager, no registry
 * serves it), the base of the dashboard's BannerAdapter. With looping on and more than one item,
 * the pager gets a copy of the last item before the first and of the first after the last;
 * LoopingViewPager jumps from a copy to the real page, so swiping past either end goes round.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** A page's view for the item at listPosition. */
    protected abstract View inflateView(ViewGroup container, int listPosition);

    protected abstract void bindView(View view, int listPosition);

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() + 2 : getListCount();
    }

    /** Page 0 shows the last item and the extra last page the first one. */
    public int getListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        return position == 0 ? getListCount() - 1 : position == getListCount() + 1 ? 0 : position - 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(container, listPosition);
        bindView(view, listPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
