// Stand-in for AppLovin MAX's MaxNativeAdView (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no native ad exists, so nothing reaches this member.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    public static void b(MaxNativeAd p0, View p1) {
    }
}
