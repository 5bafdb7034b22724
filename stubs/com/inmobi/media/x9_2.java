// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class x9_2 {
    private x9_2() {
    }

    public static void a(n9_2 p0, o9_2 p1) {
    }
}
