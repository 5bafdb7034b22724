// Stand-in for AppLovin's NativeCrashReporter (the SDK is not in this build: the app calls none of its API, and its internals named in the app's dispatchers belong to another SDK version): no instance exists, so nothing reaches this member.
package com.applovin.impl.sdk;

public final class NativeCrashReporter {
    private NativeCrashReporter() {
    }

    public static void a(NativeCrashReporter p0, e_2.b_2 p1) {
    }
}
