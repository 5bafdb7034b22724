// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class z6_2 {
    private z6_2() {
    }

    public static void a(z6_2 p0) {
    }

    public static void b(z6_2 p0) {
    }
}
