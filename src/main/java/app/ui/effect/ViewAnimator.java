package app.ui.effect;

import android.view.View;

import java.util.WeakHashMap;

/**
 * ViewCompat's animate as the dispatchers call it: one ViewAnimatorState per view, kept while the
 * view lives.
 */
public final class ViewAnimator {
    /** The animator of each view, weakly keyed by the view. */
    public static final WeakHashMap<View, ViewAnimatorState> animators = new WeakHashMap<>();

    private ViewAnimator() {
    }

    /** The view's animator, made on first use (ViewCompat.animate). */
    public static ViewAnimatorState animate(View view) {
        ViewAnimatorState state = animators.get(view);
        if (state == null) {
            state = new ViewAnimatorState(view);
            animators.put(view, state);
        }
        return state;
    }
}
