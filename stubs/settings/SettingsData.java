// Stand-in for the crash reporter's settings as R8 left them in the app's LayoutBinding (kind 2) and TaggedDelegate: no instance exists.
package settings;

public class SettingsData {
    /** When the settings expire, in epoch milliseconds. */
    public long expiresAt;

    protected SettingsData() {
    }
}
