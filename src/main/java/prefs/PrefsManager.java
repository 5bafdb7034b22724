package prefs;

/**
 * The app's preferences singleton: created on first use by the equalizer screen, which then reads
 * and writes the shared preferences that MyApplication holds.
 */
public final class PrefsManager {
    /** The one instance, or null until first use. */
    public static PrefsManager instance;

    public PrefsManager() {
    }
}
