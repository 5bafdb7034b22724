// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class q8_2 {
    private q8_2() {
    }

    public static void a(q8_2 p0, int p1) {
    }
}
