// Stand-in for the AnyThink ad SDK: the information about a shown ad (never shown here).
package com.anythink.core.api;

public class ATAdInfo {
}
