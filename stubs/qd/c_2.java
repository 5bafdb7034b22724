// Stand-in for the crash reporter's settings JSON transform as R8 left it in the app's TaggedDelegate: no instance exists.
package qd;

import org.json.JSONException;
import org.json.JSONObject;

public interface c_2 {
    /** The settings read from json. */
    com.google.firebase.crashlytics.internal.settings.Settings f(wl.v_2 currentTimeProvider, JSONObject json) throws JSONException;
}
