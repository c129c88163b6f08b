// Stand-in for the AnyThink ad SDK: native banner settings.
package com.anythink.nativead.banner.api;

public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
    public int ctaBgColor;
}
