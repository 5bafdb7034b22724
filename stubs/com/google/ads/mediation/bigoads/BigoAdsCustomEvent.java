// Stand-in for the Bigo mediation adapter of Google Mobile Ads (not in this build): no adapter instance exists, so nothing reaches this member.
package com.google.ads.mediation.bigoads;

import android.webkit.ValueCallback;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BigoAdsCustomEvent {
    private BigoAdsCustomEvent() {
    }

    public static void a(AtomicBoolean p0, ValueCallback p1) {
    }
}
