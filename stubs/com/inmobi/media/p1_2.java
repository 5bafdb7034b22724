// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class p1_2 {
    private p1_2() {
    }

    public static void c(p1_2 p0) {
    }

    public static void d(p1_2 p0) {
    }

    public static void e(p1_2 p0) {
    }

    public static void f(p1_2 p0) {
    }

    public static void g(p1_2 p0) {
    }
}
