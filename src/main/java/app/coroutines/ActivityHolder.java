/*
 * Holds a single MainActivity reference in a final field, set once at construction.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
