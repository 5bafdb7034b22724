// Stand-in for the Crashlytics default-settings factory internal (package-private there) that LayoutBinding kind 2 (the
// settings controller) seeds its cache with: no app code builds a kind-2 LayoutBinding, so it is never called.
package defaults;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

public final class DefaultSettings {

    private DefaultSettings() {
    }

    /** No defaults exist without the library. */
    public static Settings create(CurrentTimeProvider currentTimeProvider) {
        return null;
    }
}
