/*
 * Handles the result of one native ad request made by AdManager.loadNativeAd. On success it adds
 * the ad view to the host layout, renders the ad and registers its click views. On failure it
 * inflates a local layout with a shimmering title and a random banner from AdManager.bannerImages.
 * That layout then opens the custom tab when clicked. The request field must be set before the
 * request is made, as loadNativeAd does.
 */
package ads.manager;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.lordetix.photoontext.teluguvideomaker.R;

import java.util.Random;

public class NativeAdListener implements ATNativeNetworkListener {

    public final AdManager adManager;
    public final ATNativeAdView adView;
    public final LinearLayout layout;
    public final NativeAdClickViews clickViews;
    public final Activity activity;
    public ATNative request;

    public NativeAdListener(AdManager manager, ATNativeAdView adView, LinearLayout layout, NativeAdClickViews clickViews, Activity activity) {
        this.adManager = manager;
        this.adView = adView;
        this.layout = layout;
        this.clickViews = clickViews;
        this.activity = activity;
    }
    @Override
    public void onNativeAdLoaded() {
        // Reads from its own request, so a later loadNativeAd call does not change what this
        // listener renders.
        NativeAd nativeAd = request.getNativeAd();
        if (nativeAd != null) {
            if (adView != null) {
                // Clears any earlier ad content from the reused view before it is attached to the
                // host layout.
                adView.removeAllViews();
                layout.addView(adView);
                layout.setVisibility(View.VISIBLE);
            }
            // Render errors are swallowed so that prepare below still registers the click views.
            try {
                nativeAd.renderAdView(adView, clickViews);
            } catch (Exception e) {
                // render failures are ignored
            }
            adView.setVisibility(View.VISIBLE);
            // Registers the views from clickViews as the ad's clickable areas on the rendered
            // view.
            nativeAd.prepare(adView, clickViews.clickViewList, null);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        View adLayout = activity.getLayoutInflater().inflate(R.layout.layout_mynative, null);
        ShimmerTextView textView = adLayout.findViewById(R.id.tvtitle);
        Shimmer animator  = new Shimmer();
        animator.start(textView);
        ImageView imgBanner=adLayout.findViewById(R.id.imgbanner);
        Random random=new Random();
        // nextInt(length) yields an index from 0 to length minus one, so any of the nine banners
        // can be chosen.
        imgBanner.setImageResource(adManager.bannerImages[random.nextInt(adManager.bannerImages.length)]);

        // Empties the host layout so the fallback is its only child.
        layout.removeAllViews();
        layout.setVisibility(View.VISIBLE);
        layout.addView(adLayout);
        // The listener goes on the whole host layout, so a tap anywhere on it opens the page.
        layout.setOnClickListener(new NativeAdClickListener(this));
    }

}
