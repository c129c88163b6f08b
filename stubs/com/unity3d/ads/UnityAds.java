// Stand-in for Unity Ads (com.unity3d.ads), an ad service that is not rebuilt here: only the
// members the app calls; no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public static boolean isReady() {
        return false;
    }

    /**
     * Shows nothing here, while Unity Ads would play the ad.
     */
    public static void show(Activity activity) {
    }
}
