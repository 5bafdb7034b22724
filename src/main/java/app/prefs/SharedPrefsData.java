package app.prefs;

/**
 * The app-wide settings holder, created on first use by the screens that read the equalizer
 * settings.
 */
public final class SharedPrefsData {
    public static SharedPrefsData instance;
}
