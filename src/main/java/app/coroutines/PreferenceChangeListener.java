/*
 * Preference listener whose callback reads MainActivity.isFirstLaunch and nothing else. The
 * preferences object and the key are never examined, and no state changes.
 */
package app.coroutines;

import android.content.SharedPreferences;

import com.project.videomusicplayer.ui.activity.MainActivity;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        boolean firstLaunch = MainActivity.isFirstLaunch;
    }
}
