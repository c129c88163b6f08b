// Stand-in for the AnyThink ad SDK: the native banner callbacks the app implements.
package com.anythink.nativead.banner.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeBannerListener {
    void onAdLoaded();

    void onAdError(String error);

    void onAutoRefresh(ATAdInfo atAdInfo);

    void onAutoRefreshFail(String error);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdClose();

    void onAdShow(ATAdInfo atAdInfo);
}
