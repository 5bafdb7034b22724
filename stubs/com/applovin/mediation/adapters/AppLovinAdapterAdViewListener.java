// Stand-in for AppLovin's AppLovinAdapterAdViewListener (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no instance exists, so nothing reaches this member.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinAdapterAdViewListener {
    private AppLovinAdapterAdViewListener() {
    }

    public static void a(AppLovinAdapterAdViewListener p0, AppLovinAd p1) {
    }
}
