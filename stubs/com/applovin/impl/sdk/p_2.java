// Stand-in for an AppLovin SDK internal class of another SDK version (not in the served one): no instance exists, so nothing reaches these members. No SDK log.
package com.applovin.impl.sdk;

public final class p_2 {
    private p_2() {
    }

    public void a(String tag, String message) {
    }
}
