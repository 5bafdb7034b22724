// Stand-in for a Google Mobile Ads internal class (the SDK is not in this build): no SDK log.
package com.google.android.gms.internal.ads;

public final class zzea {
    private zzea() {
    }

    public static void zzf(String p0, String p1) {
    }
}
