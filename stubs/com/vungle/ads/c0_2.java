// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads;

public final class c0_2 {
    private c0_2() {
    }

    public static void f(d0_2 p0, h3_2 p1) {
    }
}
