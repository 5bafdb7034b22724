// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class q9_2 {
    private q9_2() {
    }

    public static void z(q9_2 p0) {
    }

    public static void C(q9_2 p0) {
    }

    public static void D(q9_2 p0) {
    }
}
