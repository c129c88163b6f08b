/*
 * Gives the ad SDK a plain TextView for each ad, fills it with the ad's title and keeps every
 * rendered view in clickViewList, in render order.
 */
package ads.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a loaded native ad as its title and collects the views that take the ad's clicks.
 */
public class NativeAdClickViews implements ATNativeAdRenderer<CustomNativeAd> {
    public final Activity activity;
    public List<View> clickViewList = new ArrayList<>();

    public NativeAdClickViews(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context, int networkType) {
        return new TextView(context);
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        ((TextView) view).setText(ad.getTitle());
        // The list is never cleared here, so rendering the same ad again adds its view a second
        // time.
        clickViewList.add(view);
    }
}
