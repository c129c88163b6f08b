/*
 * Abstract activity base that lets subclasses put a native banner into a LinearLayout.
 * showBannerAd builds the banner view with a 640x150 size and a black call-to-action background.
 * It asks AdManager to advance and then reads its currentNativeId as the placement. It makes the
 * view the layout's sole child, attaches a BannerAdListener and starts the load last.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;

import ads.manager.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAdActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * activity supplies the view context and the placement string, while this instance goes to the
     * listener as its owner; the two may be different objects.
     */
    public void showBannerAd(Activity activity, LinearLayout bannerLayout) {

        ATNativeBannerView nativeBannerView = new ATNativeBannerView(activity);

        ATNativeBannerConfig config = new ATNativeBannerConfig();
        config.bannerSize = ATNativeBannerSize.BANNER_SIZE_640x150;
        config.ctaBgColor = Color.BLACK;

        nativeBannerView.setBannerConfig(config);


        // Must run before the next line, which reads currentNativeId as a string resource id for
        // the placement.
        AdManager.getInstance().pickNextId(2);
        String placementId = activity.getString(AdManager.getInstance().currentNativeId);
        nativeBannerView.setUnitId(placementId);
        // Clearing first means a repeated call replaces the earlier banner instead of stacking a
        // second one.
        bannerLayout.removeAllViews();
        bannerLayout.addView(nativeBannerView);
        // Set before loadAd so callbacks from this load already have a listener.
        nativeBannerView.setAdListener(new BannerAdListener(this, bannerLayout, activity));

        nativeBannerView.loadAd(null);
    }

}
