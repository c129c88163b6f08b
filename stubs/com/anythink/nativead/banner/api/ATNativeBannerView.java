// Stand-in for the AnyThink ad SDK: a native banner that never fills; loadAd reports an error
// on the main thread, so the app puts its own banner in its place.
package com.anythink.nativead.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

public class ATNativeBannerView extends FrameLayout {
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
    }

    public void setUnitId(String unitId) {
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Map<String, String> extras) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdError("no fill");
            }
        });
    }
}
