// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads.internal.load;

public final class a_2 {
    private a_2() {
    }
}
