// Stand-in for the AnyThink ad SDK: a download confirmation of an ad network (never sent here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
