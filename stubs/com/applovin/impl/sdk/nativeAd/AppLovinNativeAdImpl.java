// Stand-in for AppLovin's AppLovinNativeAdImpl (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no instance exists.
package com.applovin.impl.sdk.nativeAd;

public final class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {
    }
}
