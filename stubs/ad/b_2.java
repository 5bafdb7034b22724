// Stand-in for the analytics connector's implementation as R8 left it in the app's TaggedDelegate: no instance exists.
package ad;

import android.os.Bundle;

public final class b_2 implements a_2 {
    private b_2() {
    }

    /** Logs event name with params under origin. */
    public void a(String origin, String name, Bundle params) {
        throw new UnsupportedOperationException();
    }
}
