// Stand-in for an AppLovin SDK internal class of another SDK version (not in the served one): no instance exists, so nothing reaches these members.
package com.applovin.impl;

public final class p9_2 {
    private p9_2() {
    }
}
