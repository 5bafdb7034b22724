// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class n6_2 {
    private n6_2() {
    }

    public static void a(n6_2 p0) {
    }

    public static void b(n6_2 p0) {
    }

    public static void c(n6_2 p0) {
    }
}
