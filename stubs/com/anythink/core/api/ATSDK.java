// Stand-in for the AnyThink ad SDK (com.anythink.*), an ad service that is not rebuilt here:
// only the members the app calls, and its ads never fill, so the app's own fallbacks run.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void setPersonalizedAdStatus(int status) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
