/*
 * Inflates the trim videos layout and keeps typed references to its root, seven plain child views
 * and two nested bindings. The two inflate methods build the tree unattached, optionally add it to
 * a parent, and pass it to bind. bind looks up nine ids in order and stops at the first absent
 * one. The mini player and small banner includes are found as plain views and then wrapped by
 * their own bindings' bind. bind ends by constructing the binding with a variant of 7.
 */
package app.databinding;

import ads.AdLayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.support.MediaItemBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for trim_videos_fragment, the list of videos to trim with its folder header and mini player.
 * The last constructor argument is the variant tag TrimrVideos passes with it.
 */
public final class TrimProgressSheetBinding implements ViewBinding {
    /**
     * Returned by both getRoot and getRootView, so either accessor gives the same view.
     */
    private final ConstraintLayout rootView;

    /** Variant the caller built this binding for. */
    private final int variant;

    public final ImageView back;

    public final ConstraintLayout bannerContainer;

    /**
     * The TextView under id folderName.
     */
    public final TextView folderName;

    /**
     * Found under id foplder.
     */
    public final ImageView folderIcon;

    /**
     * Wraps the view found under mini_player_layout, so its child views are reached through this
     * nested binding.
     */
    public final MediaItemBinding miniPlayerLayout;

    public final RecyclerView recyclerView;

    /**
     * Wraps the view found under small_banner_layout.
     */
    public final AdLayoutBinding smallBannerLayout;

    public final ImageView tvOpenSearch;

    /**
     * Found under id view; bind requires it to exist.
     */
    public final View view;

    /**
     * variant is the last parameter and is stored apart from the views; bind fixes it at 7, while
     * direct callers choose their own value.
     */
    public TrimProgressSheetBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout bannerContainer, TextView folderName, ImageView folderIcon, MediaItemBinding miniPlayerLayout, RecyclerView recyclerView, AdLayoutBinding smallBannerLayout, ImageView tvOpenSearch, View view, int variant) {
        this.rootView = rootView;
        this.back = back;
        this.bannerContainer = bannerContainer;
        this.folderName = folderName;
        this.folderIcon = folderIcon;
        this.miniPlayerLayout = miniPlayerLayout;
        this.recyclerView = recyclerView;
        this.smallBannerLayout = smallBannerLayout;
        this.tvOpenSearch = tvOpenSearch;
        this.view = view;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The same root as getRoot(), as TrimrVideos reads it. */
    public ConstraintLayout getRootView() {
        // An alias of getRoot() that returns the same stored field.
        return rootView;
    }

    public static TrimProgressSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrimProgressSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false makes the inflater return the layout root, while a non-null parent still
        // supplies that root's layout params.
        View root = inflater.inflate(R.layout.trim_videos_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null; the one-argument inflate passes null only together with
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static TrimProgressSheetBinding bind(View rootView) {
        // Updated before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // Each break leaves this block and falls through to the throw; the return at its end is
        // the only normal exit.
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

            id = R.id.folderName;
            TextView folderName = ViewBindings.findChildViewById(rootView, id);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.foplder;
            ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
            if (folderIcon == null) {
                break missingId;
            }

            id = R.id.mini_player_layout;
            View miniPlayerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerLayoutView == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found, before recycler_view is looked
            // up, so whatever it does with a malformed include happens ahead of the remaining
            // checks.
            MediaItemBinding miniPlayerLayout = MediaItemBinding.bind(miniPlayerLayoutView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // As with the mini player, this nested bind runs before tv_open_search and view are
            // checked.
            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerLayoutView);

            id = R.id.tv_open_search;
            ImageView tvOpenSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenSearch == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The variant is fixed at 7 here, so every binding produced through inflate or bind
            // carries 7.
            return new TrimProgressSheetBinding((ConstraintLayout) rootView, back, bannerContainer, folderName, folderIcon, miniPlayerLayout, recyclerView, smallBannerLayout, tvOpenSearch, view, 7);
        }
        // getResourceName gives the full package:id/name form. If back and view are both missing,
        // only back is reported because the lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
