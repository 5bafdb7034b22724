// Stand-in for the Vungle SDK's PathProvider (the SDK is not in this build): no instance exists.
package com.vungle.ads.internal.util;

public final class PathProvider {
    private PathProvider() {
    }
}
