/*
 * Collects the views of the folder-selection screen into typed fields: plain widgets, a
 * ComposeView host, and two nested binding objects for included layouts. inflate creates the view
 * tree and passes it to bind. bind searches for fourteen ids in sequence and wraps the included
 * mini player and ad views in their own binding classes before building the object. The
 * constructor checks nothing, so a direct caller gets exactly the references it passes, null
 * included.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import ads.AdLayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.support.MediaItemBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for fragment_folder_selection, the songs of one folder with selection, share and delete
 * actions, the mini player, the banner and a ComposeView menu. The constructor is public because
 * FolderSelectionFragment builds the binding itself after its own lookups.
 */
public final class FragmentFolderSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; when built through bind it is the same view that was searched, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView back;

    public final ConstraintLayout bannerContainer;

    /**
     * A Compose host; no content is set here, so it stays empty until a caller provides it.
     */
    public final ComposeView composeView;

    public final LinearLayout deleteLayout;

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public final ImageView menu;

    /**
     * A binding object rather than a View, built from the view found under
     * R.id.mini_player_layout.
     */
    public final MediaItemBinding miniPlayerLayout;

    public final RecyclerView recyclerView;

    public final CheckBox selectAll;

    public final TextView selectionCount;

    public final LinearLayout shareLayout;

    /**
     * Likewise a binding object, built from the view found under R.id.small_banner_layout.
     */
    public final AdLayoutBinding smallBannerLayout;

    /**
     * Typed as plain View because only its presence is checked; cast it before using any subclass
     * method.
     */
    public final View view;

    /**
     * Assigns each argument as given; only bind guarantees the views are non-null and come from
     * one tree.
     */
    public FragmentFolderSelectionBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout bannerContainer, ComposeView composeView, LinearLayout deleteLayout, FrameLayout frameLayout, LinearLayout linearLayout, ImageView menu, MediaItemBinding miniPlayerLayout, RecyclerView recyclerView, CheckBox selectAll, TextView selectionCount, LinearLayout shareLayout, AdLayoutBinding smallBannerLayout, View view) {
        this.rootView = rootView;
        this.back = back;
        this.bannerContainer = bannerContainer;
        this.composeView = composeView;
        this.deleteLayout = deleteLayout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.menu = menu;
        this.miniPlayerLayout = miniPlayerLayout;
        this.recyclerView = recyclerView;
        this.selectAll = selectAll;
        this.selectionCount = selectionCount;
        this.shareLayout = shareLayout;
        this.smallBannerLayout = smallBannerLayout;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFolderSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFolderSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false here, bind always receives the unattached root; the explicit
        // addView below performs the attach, and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_folder_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentFolderSelectionBinding bind(View rootView) {
        // Tracks the lookup in progress so the error path can name it after a break.
        int id;
        // Any break jumps past the constructor to the code after this labeled block; a normal exit
        // is impossible because the block ends in return.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.delete_layout;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.mini_player_layout;
            // Looked up as a plain View, since only the included layout's presence is checked here
            // before it goes to MediaItemBinding.bind. Any exception thrown inside that bind
            // leaves this method directly and skips the missing-id message below.
            View miniPlayerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerLayoutView == null) {
                break missingId;
            }
            // Runs only after the null check above, so MediaItemBinding.bind is never handed null
            // from here.
            MediaItemBinding miniPlayerLayout = MediaItemBinding.bind(miniPlayerLayoutView);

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
            // Same pattern as the mini player: a presence check, then AdLayoutBinding.bind on the
            // found view. Its failures also bypass the error path below.
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerLayoutView);

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new FragmentFolderSelectionBinding((ConstraintLayout) rootView, back, bannerContainer, composeView, deleteLayout, frameLayout, linearLayout, menu, miniPlayerLayout, recyclerView, selectAll, selectionCount, shareLayout, smallBannerLayout, view);
        }
        // Example: if selectAll is missing, nine lookups succeed and id still holds
        // R.id.selectAll. The message then names selectAll, even if later ids such as share_layout
        // are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
