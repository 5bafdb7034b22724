// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public final class b_2 {
    private b_2() {
    }

    public static void e(b_2 p0, AppLovinNativeAdImpl p1) {
    }
}
