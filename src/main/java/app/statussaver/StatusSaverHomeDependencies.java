/*
 * Bundles the home screen's binding and activity as a SelectionListener, so code that receives the
 * listener can reach both. The class declares no methods of its own.
 */
package app.statussaver;

import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;

import app.binding3.StatusSaverHomeBinding;

import app.zoom.SelectionListener;

public final class StatusSaverHomeDependencies implements SelectionListener {

    public final StatusSaverHomeBinding binding;

    public final StatusSaverHomeActivity activity;

    public StatusSaverHomeDependencies(StatusSaverHomeBinding binding,
            StatusSaverHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
