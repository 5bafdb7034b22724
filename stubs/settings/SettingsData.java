// Stand-in for the Crashlytics settings value internal that LayoutBinding kind 2 (the settings controller) caches:
// no app code builds a kind-2 LayoutBinding, so only the library could make one.
package settings;

public class SettingsData {
    /** When the settings stop being valid, in milliseconds since the epoch. */
    public long expiresAt;

    protected SettingsData() {
    }
}
