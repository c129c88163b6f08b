/*
 * Supplies one fragment page for each category in the application singleton's models list. The
 * page count and tab titles are read from that list, and each page is a new ThumbnailTabFragment
 * that is given its position through arguments.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordetix.photoontext.teluguvideomaker.Myapplication;

import app.editor.ui.ThumbnailTabFragment;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return Myapplication.instance.models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Myapplication.instance.models.get(position).getCatname();
    }

    /** Each page shows the thumbnails of the category at its position. */
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Only the index is passed, so the page and this adapter must read the same list in the
        // same order.
        args.putInt("position", position);
        ThumbnailTabFragment fragment = new ThumbnailTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
