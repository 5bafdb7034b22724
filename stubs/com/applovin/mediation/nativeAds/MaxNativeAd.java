// Stand-in for AppLovin MAX's MaxNativeAd (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no instance exists.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAd {
    private MaxNativeAd() {
    }
}
