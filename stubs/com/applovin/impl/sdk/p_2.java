// Stand-in for an AppLovin SDK internal class (the SDK is not in this build; this one belongs to another SDK version than any served): no instance exists, so nothing reaches these members. No SDK log.
package com.applovin.impl.sdk;

public final class p_2 {
    private p_2() {
    }

    public void a(String tag, String message) {
    }
}
