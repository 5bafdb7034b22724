// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
package com.applovin.impl.mediation;

public final class g_2 {
    private g_2() {
    }

    /** No SDK: no adapter description. */
    public static String c(g_2 p0) {
        return null;
    }
}
