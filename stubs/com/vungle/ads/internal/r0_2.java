// Stand-in for a Vungle SDK internal class (the SDK is not in this build): with no SDK there is nothing to start or record.
package com.vungle.ads.internal;

import android.content.Context;

public final class r0_2 {
    private r0_2() {
    }

    public static void a(Context p0) {
    }

    public static void b(Context p0, String p1) {
    }
}
