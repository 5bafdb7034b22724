// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads;

import com.vungle.ads.internal.executor.l_2;

public final class s_2 {
    private s_2() {
    }

    public static void c(l_2 p0) {
    }
}
