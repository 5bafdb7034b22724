// Stand-in for the Crashlytics settings value internal under the name TaggedDelegate.parseSettings uses (the same
// library class LayoutBinding caches as settings.SettingsData): no instance exists.
package qd;

import settings.SettingsData;

public final class a_2 extends SettingsData {

    private a_2() {
    }
}
