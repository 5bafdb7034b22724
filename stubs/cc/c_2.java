// Stand-in for the crash reporter's default settings JSON transform as R8 left it in the app's TaggedDelegate: no instance exists.
package cc;

import org.json.JSONObject;

public final class c_2 implements qd.c_2 {
    public c_2(int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public com.google.firebase.crashlytics.internal.settings.Settings f(wl.v_2 currentTimeProvider, JSONObject json) {
        throw new UnsupportedOperationException();
    }
}
