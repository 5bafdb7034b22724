package prefs;

/**
 * The app's preferences helper, created once (instance) on first use; the values themselves are
 * read and written through MyApplication.preferences.
 */
public final class PrefsHelper {
    public static PrefsHelper instance;
}
