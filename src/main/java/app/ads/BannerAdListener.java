/*
 * Handles callbacks from the native banner that BaseAdActivity.showBannerAd loads into a
 * LinearLayout. A successful load only turns the container white. An error swaps the container's
 * contents for an inflated in-app banner with a shimmering title, and makes the whole container
 * clickable through an AdClickListener that gets the owner and activity given here. The refresh,
 * click, close and show callbacks have empty bodies.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.lordetix.photoontext.teluguvideomaker.R;

public class BannerAdListener implements ATNativeBannerListener {
    public final LinearLayout bannerLayout;
    public final Activity activity;
    public final BaseAdActivity owner;

    public BannerAdListener(BaseAdActivity owner, LinearLayout bannerLayout, Activity activity) {
        this.owner = owner;
        this.bannerLayout = bannerLayout;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The banner view is already inside bannerLayout, added by showBannerAd, so only the
        // background changes.
        this.bannerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onAdError(String s) {
        // Show the app's own banner in place of the failed ad
        View bannerBottomView = this.activity.getLayoutInflater().inflate(R.layout.layout_mybanner, null);
        // tvtitle in layout_mybanner must be a ShimmerTextView, or this assignment throws
        // ClassCastException.
        ShimmerTextView titleView = bannerBottomView.findViewById(R.id.tvtitle);
        new Shimmer().start(titleView);
        // Removes the failed banner view, so the fallback becomes the container's only child.
        this.bannerLayout.removeAllViews();
        this.bannerLayout.setVisibility(View.VISIBLE);
        this.bannerLayout.addView(bannerBottomView);
        this.bannerLayout.setOnClickListener(new AdClickListener(this.owner, this.activity));
    }

    @Override
    public void onAutoRefresh(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAutoRefreshFail(String s) {

    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {

    }
}
