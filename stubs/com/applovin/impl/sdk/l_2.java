// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class l_2 {
    private l_2() {
    }

    public static void a(l_2 p0, AppLovinBidTokenCollectionListener p1) {
    }
}
