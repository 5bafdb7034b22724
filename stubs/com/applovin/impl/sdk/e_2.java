// Stand-in for an AppLovin SDK internal class of another SDK version (not in the served one): no instance exists, so nothing reaches these members.
package com.applovin.impl.sdk;

public final class e_2 {
    private e_2() {
    }

    /** The SDK's own record type. */
    public static final class b_2 {
        private b_2() {
        }
    }
}
