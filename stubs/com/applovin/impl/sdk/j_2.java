// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

public final class j_2 {
    private j_2() {
    }

    /** No SDK: no settings. */
    public AppLovinSdkSettings i0() {
        return null;
    }

    public static void j(j_2 p0, AppLovinSdkInitializationConfiguration p1) {
    }
}
