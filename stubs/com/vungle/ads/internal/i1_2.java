// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal;

import com.vungle.ads.h3_2;
import com.vungle.ads.k0_2;

public final class i1_2 {
    private i1_2() {
    }

    public static void a(k0_2 p0) {
    }

    public static void b(k0_2 p0, h3_2 p1) {
    }

    public static void c(i1_2 p0, k0_2 p1) {
    }
}
