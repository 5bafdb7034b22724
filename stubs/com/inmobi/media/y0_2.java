// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

import android.content.Context;

public final class y0_2 {
    private y0_2() {
    }

    /** The SDK's own task type. */
    public static final class c {
        private c() {
        }

        public static void a(Context p0, c p1) {
        }
    }
}
