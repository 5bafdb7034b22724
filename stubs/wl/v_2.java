// Stand-in for the crash reporter's settings JSON transform, version 3 as R8 left it in the app's TaggedDelegate: no instance exists.
package wl;

import org.json.JSONObject;

public final class v_2 implements qd.c_2 {
    public v_2(int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public com.google.firebase.crashlytics.internal.settings.Settings f(wl.v_2 currentTimeProvider, JSONObject json) {
        throw new UnsupportedOperationException();
    }
}
