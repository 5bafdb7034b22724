// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class y3_2 {
    private y3_2() {
    }

    /** No SDK view takes the touch. */
    public static boolean a(y3_2 p0, View p1, MotionEvent p2) {
        return false;
    }

    public static boolean b(y3_2 p0, View p1, MotionEvent p2) {
        return false;
    }

    public static boolean c(y3_2 p0, View p1, MotionEvent p2) {
        return false;
    }

    public static boolean d(y3_2 p0, View p1, MotionEvent p2) {
        return false;
    }
}
