// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal.executor;

public final class l_2 {
    private l_2() {
    }
}
