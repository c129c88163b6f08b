/*
 * Shows a list of banner entries in a looping pager. Each page inflates the banner row layout,
 * loads the entry's image into it with Glide, and gets a BannerClickListener holding this adapter
 * and the list position. The context and list are public fields so that listener can read them
 * when a banner is tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.BannerAd;
import com.lordetix.photoontext.teluguvideomaker.R;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.ArrayList;

public class BannerAdapter extends LoopingPagerAdapter<BannerAd> {

    public Context context;
    public ArrayList<BannerAd> banners;

    public BannerAdapter(Context context, ArrayList<BannerAd> banners, boolean repeatEnabled) {
        super(context, banners, repeatEnabled);
        this.context = context;
        this.banners = banners;
    }

    @Override
    protected View inflateView(ViewGroup container, int listPosition) {
        // attachToRoot is false, so the inflater only applies the container's layout params and
        // leaves adding the view to the pager.
        return LayoutInflater.from(context).inflate(R.layout.row_banner, container, false);
    }

    @Override
    protected void bindView(View view, int listPosition) {
        // listPosition is used directly as an index into banners.
        Glide.with(context).load(banners.get(listPosition).getImage()).into((ImageView) view.findViewById(R.id.ivBanner));
        view.setOnClickListener(new BannerClickListener(this, listPosition));
    }
}
