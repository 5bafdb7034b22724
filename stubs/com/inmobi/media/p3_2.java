// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class p3_2 {
    private p3_2() {
    }

    /** No SDK view waits to draw: drawing goes on. */
    public static boolean a(p3_2 p0) {
        return true;
    }
}
