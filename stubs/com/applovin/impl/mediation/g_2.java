// Stand-in for an AppLovin SDK internal class of another SDK version (not in the served one): no instance exists, so nothing reaches these members.
package com.applovin.impl.mediation;

public final class g_2 {
    private g_2() {
    }

    /** No SDK: no adapter description. */
    public static String c(g_2 p0) {
        return null;
    }
}
