/*
 * Wraps the folder selection layout so a screen can reach its views as typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds each required child by id, stops at the first one that is absent and throws, and otherwise
 * constructs the binding in one call. The fields are final and set only by the constructor, so a
 * binding reflects the tree it was bound to for its whole life.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_album_folder_selection, the album, artist and folder selection
 * screens (fragment_artist_folder_selection and fragment_just_folders_selection have the same views):
 * list, select-all, count, share and delete actions, small banner.
 */
public final class FragmentFolderSelectionBinding implements ViewBinding {
    /**
     * The ConstraintLayout root of the bound tree; bind casts the view it is given, so a root of
     * another type fails with ClassCastException.
     */
    public final ConstraintLayout root;

    public final ImageView back;

    public final LinearLayout deleteLayout;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final CheckBox selectAll;

    public final TextView selectionCount;

    public final LinearLayout shareLayout;

    /**
     * Holds the binding built from the included banner view rather than the raw view, so callers
     * reach the banner's own children through it.
     */
    public final AdLayoutBinding smallBannerLayout;

    public final View view;

    /**
     * The last argument, layoutIndex, tells which of the three layouts was bound (0 album, 1 artist, 2
     * folders); they hold the same views, so it is not kept.
     */
    public FragmentFolderSelectionBinding(ConstraintLayout root, ImageView back, LinearLayout deleteLayout,
            LinearLayout linearLayout, RecyclerView recyclerView, CheckBox selectAll, TextView selectionCount,
            LinearLayout shareLayout, AdLayoutBinding smallBannerLayout, View view, int layoutIndex) {
        this.root = root;
        this.back = back;
        this.deleteLayout = deleteLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.selectAll = selectAll;
        this.selectionCount = selectionCount;
        this.shareLayout = shareLayout;
        this.smallBannerLayout = smallBannerLayout;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the inflater has no container whose layout params it can apply
     * to the root, and nothing is attached.
     */
    public static FragmentFolderSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFolderSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the root take layout params
        // suited to the parent while the attach happens separately below; with attachToParent true
        // the parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_album_folder_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentFolderSelectionBinding bind(View rootView) {
        int id;
        // The labeled block is the failure path: each step stores its id before searching, and any
        // null breaks out with id still naming the missing view. Lookups run in a fixed order, so
        // if both share_layout and view were absent the message names share_layout.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.delete_layout;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.selectAll;
            CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }
            id = R.id.selection_count;
            TextView selectionCount = ViewBindings.findChildViewById(rootView, id);
            if (selectionCount == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.small_banner_layout;
            View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayout == null) {
                break missingId;
            }
            // The banner view is wrapped as soon as it is found, so any exception from
            // AdLayoutBinding.bind is raised before view is checked.
            AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Only reached when every lookup returned a view; layoutIndex is always 0 here,
            // whichever layout the root came from.
            return new FragmentFolderSelectionBinding((ConstraintLayout) rootView, back, deleteLayout,
                    linearLayout, recyclerView, selectAll, selectionCount, shareLayout,
                    binding_smallBannerLayout, view, 0);
        }
        // getResourceName gives the package:type/entry form, so a missing back view yields a
        // message ending in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
