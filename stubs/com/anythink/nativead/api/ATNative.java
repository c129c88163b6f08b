// Stand-in for the AnyThink ad SDK: a native ad request that never fills; it reports a failure
// on the main thread, so the app shows its own banner instead.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(new AdError("no fill")));
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
