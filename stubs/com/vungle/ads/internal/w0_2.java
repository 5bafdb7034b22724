// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal;

public final class w0_2 {
    private w0_2() {
    }

    /** No SDK view waits to draw: drawing goes on. */
    public static boolean a(w0_2 p0) {
        return true;
    }
}
