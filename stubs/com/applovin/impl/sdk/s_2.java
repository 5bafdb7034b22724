// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import java.util.List;

public final class s_2 {
    private s_2() {
    }

    public static void d(s_2 p0, List p1) {
    }

    public static void a(s_2 p0, String p1) {
    }

    public static void c(s_2 p0, GetTopicsRequest p1) {
    }
}
