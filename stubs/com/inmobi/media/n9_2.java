// Stand-in for an InMobi SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.inmobi.media;

public final class n9_2 {
    private n9_2() {
    }
}
