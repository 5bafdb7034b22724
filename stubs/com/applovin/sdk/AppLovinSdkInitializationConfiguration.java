// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version).
package com.applovin.sdk;

public interface AppLovinSdkInitializationConfiguration {
}
