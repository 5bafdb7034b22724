/*
 * Wraps the inflated add-to-playlist sheet in an object holding its root, two text entries and a
 * list. inflate produces the view tree and hands it to bind. bind resolves
 * create_new_play_list_txt, favourite_list and recycler_view in that order and gives up at the
 * first one that is absent.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for bottom_sheet_playlist, the add-to-playlist sheet.
 */
public final class BottomSheetPlaylistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView createNewPlayListTxt;

    public final TextView favouriteList;

    /**
     * Returned exactly as found; no adapter or layout manager is set here, so the caller must
     * supply both before any rows appear.
     */
    public final RecyclerView recyclerView;

    private BottomSheetPlaylistBinding(ConstraintLayout rootView, TextView createNewPlayListTxt, TextView favouriteList, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.createNewPlayListTxt = createNewPlayListTxt;
        this.favouriteList = favouriteList;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetPlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, so bind always receives the
        // bare inflated root; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static BottomSheetPlaylistBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in this fixed sequence, and none after a failed one is attempted.
            id = R.id.create_new_play_list_txt;
            TextView createNewPlayListTxt = ViewBindings.findChildViewById(rootView, id);
            if (createNewPlayListTxt == null) {
                break missingId;
            }

            id = R.id.favourite_list;
            TextView favouriteList = ViewBindings.findChildViewById(rootView, id);
            if (favouriteList == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the sheet's root is a ConstraintLayout; any other root type throws
            // ClassCastException even when every child was found.
            return new BottomSheetPlaylistBinding((ConstraintLayout) rootView, createNewPlayListTxt, favouriteList, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
