// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

import android.view.View;
import java.lang.ref.WeakReference;

public final class a9_2 {
    private a9_2() {
    }

    public static void a(WeakReference p0) {
    }

    public static void b(WeakReference p0) {
    }

    public static void a(a9_2 p0, o8_2 p1, View p2) {
    }
}
