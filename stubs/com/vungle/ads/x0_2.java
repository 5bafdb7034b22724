// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads;

public final class x0_2 {
    private x0_2() {
    }

    public static void b(d1_2 p0, h3_2 p1) {
    }
}
