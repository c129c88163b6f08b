// Stand-in for the AnyThink ad SDK: the renderer an app supplies for native ads.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
