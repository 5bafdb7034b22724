// Stand-in for a Google Mobile Ads internal class (the SDK is not in this build): the SDK's clock is the device clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzu {
    private zzu() {
    }

    /** The clock the SDK stamps its events with. */
    public static Clock zzB() {
        return DefaultClock.getInstance();
    }
}
