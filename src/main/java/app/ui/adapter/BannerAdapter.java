package app.ui.adapter;

import android.content.Context;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.BannerAd;

import h.c.a.a;

import java.util.ArrayList;

/**
 * Keeps its own context and list so BannerClickListener can open a tapped banner's URL.
 */
public class BannerAdapter extends a<BannerAd> {

    public Context context;
    public ArrayList<BannerAd> banners;

    public BannerAdapter(Context context, ArrayList<BannerAd> banners, boolean repeatEnabled) {
        super(context, banners, repeatEnabled);
        this.context = context;
        this.banners = banners;
    }
}
