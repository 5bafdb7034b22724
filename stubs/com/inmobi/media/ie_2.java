// Stand-in for an InMobi SDK internal class (the SDK is not in this build): with no SDK there is nothing to start.
package com.inmobi.media;

import android.content.Context;

public final class ie_2 {
    private ie_2() {
    }

    public static void b(Context p0) {
    }

    public static void d(Context p0) {
    }
}
