/*
 * A grid layout manager that runs the standard layout pass but swallows any
 * IndexOutOfBoundsException it throws, so the list skips that pass instead of crashing.
 */
package com.project.videomusicplayer.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomGridLayoutManager extends GridLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Other exception types still propagate to the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Index errors raised during layout are ignored
        }

    }

    protected CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

}
