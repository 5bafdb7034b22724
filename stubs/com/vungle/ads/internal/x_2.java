// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal;

import com.vungle.ads.h3_2;

public final class x_2 {
    private x_2() {
    }

    public static void e(y_2 p0, h3_2 p1) {
    }
}
