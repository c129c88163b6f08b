// Stand-in for the AnyThink ad SDK: the native ad content handed to a renderer.
package com.anythink.nativead.api;

public class CustomNativeAd {
    public String getTitle() {
        return "";
    }
}
