// Stand-in for the Crashlytics cached-settings file reader internal that R8 merged into LayoutBinding kind 2 (the
// settings controller): no app code builds a kind-2 LayoutBinding, so no instance exists.
package storage;

import org.json.JSONObject;

public final class CallableTask {

    private CallableTask() {
    }

    /** No settings file exists here. */
    public JSONObject readCachedSettings() {
        return null;
    }
}
