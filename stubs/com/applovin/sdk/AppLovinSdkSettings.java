// Stand-in for AppLovin's AppLovinSdkSettings (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no instance exists.
package com.applovin.sdk;

import java.util.Map;

public final class AppLovinSdkSettings {
    private final Map<String, String> extraParameters;

    private AppLovinSdkSettings(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
