package app.prefs;

import com.project.videomusicplayer.app.MyApplication;

/**
 * The equalizer preferences, one per process, as the player screen names them. The values live in
 * MyApplication's preference files; callers create the instance on first use.
 */
public final class SharedPrefsData {
    public static SharedPrefsData instance;

    /** The equalizer preset chosen last, as the preset list position saved under "spinner_position" (0 if none). */
    public static int getSelectedPreset() {
        return MyApplication.defaultPrefs.getInt("spinner_position", 0);
    }
}
