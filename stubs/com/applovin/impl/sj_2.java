// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl;

public final class sj_2 {
    private sj_2() {
    }

    /** No SDK: no value. */
    public static sj_2 a(String p0, Long p1) {
        return null;
    }
}
