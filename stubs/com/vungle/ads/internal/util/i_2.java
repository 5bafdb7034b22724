// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal.util;

public final class i_2 {
    private i_2() {
    }

    public static void b(i_2 p0) {
    }
}
