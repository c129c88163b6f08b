// Stand-in for the AnyThink ad SDK: an interstitial that never fills. load() reports a failure
// on the main thread and isAdReady() stays false, so the app's fallback continues.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(new AdError("no fill"));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
