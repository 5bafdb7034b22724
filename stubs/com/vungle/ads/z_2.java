// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads;

public final class z_2 {
    private z_2() {
    }

    public static void a(z_2 p0, h3_2 p1) {
    }

    public static void b(z_2 p0) {
    }
}
