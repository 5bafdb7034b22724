// Stand-in for a Crashlytics settings request source internal that R8 merged into LayoutBinding kind 2 (the settings
// controller): no app code builds a kind-2 LayoutBinding, so no instance exists.
package settings;

public final class SettingsSource {

    private SettingsSource() {
    }
}
