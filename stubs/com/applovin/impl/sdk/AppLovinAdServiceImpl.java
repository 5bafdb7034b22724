// Stand-in for AppLovin's AppLovinAdServiceImpl (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no instance exists, so nothing reaches this member.
package com.applovin.impl.sdk;

import com.applovin.impl.p9_2;

public final class AppLovinAdServiceImpl {
    private AppLovinAdServiceImpl() {
    }

    public static void c(AppLovinAdServiceImpl p0, p9_2 p1) {
    }
}
