package prefs;

import android.content.Context;

import com.project.videomusicplayer.app.MyApplication;

/**
 * The equalizer preferences, one per process. The values live in MyApplication's preference
 * files, which MyApplication opens in onCreate.
 */
public final class SlideClickListener {
    public static SlideClickListener instance;

    /** Creates the single instance on first use. */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new SlideClickListener();
        }
    }

    /** The equalizer preset chosen last, as the preset list position saved under "spinner_position" (0 if none). */
    public static int getCurrentPreset() {
        return MyApplication.defaultPrefs.getInt("spinner_position", 0);
    }
}
