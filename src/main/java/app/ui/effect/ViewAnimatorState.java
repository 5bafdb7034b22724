package app.ui.effect;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

/**
 * ViewPropertyAnimatorCompat with its view reference open to the dispatchers: the calls go to the
 * view's own animator while the view lives.
 */
public final class ViewAnimatorState {
    /** The animated view; cleared once the view is collected. */
    public final WeakReference<View> viewRef;
    private final ViewPropertyAnimatorCompat compat;

    ViewAnimatorState(View view) {
        this.viewRef = new WeakReference<>(view);
        this.compat = androidx.core.view.ViewCompat.animate(view);
    }

    /** Sets the duration in ms of the view's animation. */
    public ViewAnimatorState setDuration(long duration) {
        compat.setDuration(duration);
        return this;
    }

    /** Sets the listener told of the animation's start, end and cancel. */
    public ViewAnimatorState setListener(ViewPropertyAnimatorListener listener) {
        compat.setListener(listener);
        return this;
    }
}
