// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class k_2 {
    private k_2() {
    }

    public static void b(k_2 p0, AppLovinBidTokenCollectionListener p1) {
    }
}
