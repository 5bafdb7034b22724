// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members. No SDK log.
package com.applovin.impl;

public final class pc_2 {
    private pc_2() {
    }

    public static void d(String p0, String p1) {
    }
}
