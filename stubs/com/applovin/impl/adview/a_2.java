// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public final class a_2 {
    private a_2() {
    }

    public static void r(a_2 p0, AppLovinAd p1) {
    }

    public static void n(a_2 p0, WebView p1) {
    }

    public static void e(a_2 p0, MotionEvent p1) {
    }
}
