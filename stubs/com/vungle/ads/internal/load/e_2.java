// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.n_2;

public final class e_2 {
    private e_2() {
    }

    public static void b(i_2 p0, n_2 p1) {
    }
}
