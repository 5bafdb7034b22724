package com.bumptech.glide;

import android.view.View;

/**
 * The app's view visibility helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Hides the view (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view but keeps its space in the layout (INVISIBLE). */
    public static void updateVisibility(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
