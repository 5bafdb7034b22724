// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members.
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
