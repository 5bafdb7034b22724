// Stand-in for the Crashlytics default-settings factory internal that LayoutBinding kind 2 (the settings controller)
// seeds its cache with: no app code builds a kind-2 LayoutBinding, so it is never called.
package defaults;

import settings.SettingsData;
import time.ActivityClickListener;

public final class DefaultSettings {

    private DefaultSettings() {
    }

    /** No defaults exist without the library. */
    public static SettingsData create(ActivityClickListener currentTimeProvider) {
        return null;
    }
}
