// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal.network;

public final class l_2 {
    private l_2() {
    }

    public static void b(l_2 p0, String p1) {
    }
}
