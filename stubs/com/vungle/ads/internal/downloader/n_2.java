// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal.downloader;

public final class n_2 {
    private n_2() {
    }
}
