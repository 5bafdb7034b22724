// Stand-in for AndroidX WebKit's internal web message port as R8 left it in the app's TaggedDelegate: no instance exists.
package x8;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class c_2 {
    /** The boundary port it wraps. */
    public WebMessagePortBoundaryInterface b;

    public c_2() {
        throw new UnsupportedOperationException();
    }
}
