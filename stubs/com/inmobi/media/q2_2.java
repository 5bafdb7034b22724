// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

import android.view.View;

public final class q2_2 {
    private q2_2() {
    }

    public static void a(q2_2 p0, View p1) {
    }
}
