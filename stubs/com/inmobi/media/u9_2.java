// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

import android.view.View;

public final class u9_2 {
    private u9_2() {
    }

    public static void a(u9_2 p0, View p1) {
    }
}
