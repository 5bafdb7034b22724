// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

public final class o_2 {
    private o_2() {
    }

    public static void b(o_2 p0, Long p1) {
    }
}
