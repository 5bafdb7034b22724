// Stand-in for a Vungle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.vungle.ads;

public final class d1_2 {
    private d1_2() {
    }
}
