// Stand-in for the AnyThink ad SDK: the error every load reports, since no ad ever fills.
package com.anythink.core.api;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
