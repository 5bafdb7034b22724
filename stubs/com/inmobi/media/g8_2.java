// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

import android.view.View;

public final class g8_2 {
    private g8_2() {
    }

    public static void a(g8_2 p0, View p1) {
    }
}
