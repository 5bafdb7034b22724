// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

import android.app.Activity;

public final class i_2 {
    private i_2() {
    }

    public static void a(i_2 p0, Activity p1) {
    }

    public static void d(i_2 p0, String p1) {
    }
}
