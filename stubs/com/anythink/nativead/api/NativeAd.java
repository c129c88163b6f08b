// Stand-in for the AnyThink ad SDK: a loaded native ad (never handed out, since no ad fills).
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class NativeAd {
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<? extends CustomNativeAd> renderer) {
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }
}
