// Stand-in for a Vungle SDK internal class (the SDK is not in this build): with no SDK there is no cached object stream.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public final class o_2 {
    private o_2() {
    }

    /** No SDK: no stream. */
    public static ObjectInputStream a(InputStream p0) {
        return null;
    }
}
