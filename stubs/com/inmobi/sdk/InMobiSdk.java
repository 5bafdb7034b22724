// Stand-in for the InMobi SDK's InMobiSdk (the SDK is not in this build). No SDK starts, so nothing is reported.
package com.inmobi.sdk;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static void c(SdkInitializationListener p0, String p1) {
    }
}
