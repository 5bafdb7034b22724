// Stand-in for an AppLovin SDK internal class of another SDK version (not in the served one): no instance exists, so nothing reaches these members. No SDK log.
package com.applovin.impl;

public final class pc_2 {
    private pc_2() {
    }

    public static void d(String p0, String p1) {
    }
}
