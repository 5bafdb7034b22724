// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class y1_2 {
    private y1_2() {
    }

    public static void a(y1_2 p0) {
    }
}
