// Stand-in for an InMobi SDK internal class (the SDK is not in this build): with no SDK the app-set id goes nowhere.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public final class x0_2 {
    private x0_2() {
    }

    public static void a(AppSetIdInfo p0) {
    }
}
