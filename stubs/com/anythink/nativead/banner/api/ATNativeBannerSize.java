// Stand-in for the AnyThink ad SDK: native banner sizes.
package com.anythink.nativead.banner.api;

public enum ATNativeBannerSize {
    BANNER_SIZE_640x150
}
