/*
 * Wraps the search layout. inflate builds the tree, and bind finds nine required children, two of
 * which are wrapped in nested bindings: MediaItemBinding for the mini player and AdLayoutBinding
 * for the banner. The constructor stores the nine parts and then fills three more fields that
 * refer to the same search box, empty-state image and empty-state text instances. A binding exists
 * only when every lookup succeeds and the root is a ConstraintLayout.
 */
package app.binding3;

import ads.AdLayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.support.MediaItemBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for search, the music search screen (SearchFragment): the search box, the name/artist/album
 * filter, the result list, the mini player and the banner. The Java callers read the search box as
 * searchInput, the empty-result image and text as noResultImage and noResultText.
 */
public final class SearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RadioButton allRadioButton;

    public final ImageView backButton;

    public final ImageView clearButton;

    /**
     * A nested binding, not a View. Its root is the view found under mini_player_layout.
     */
    public final MediaItemBinding miniPlayer;

    public final ImageView placeholderImage;

    public final TextView placeholderText;

    public final RadioGroup radioGroup;

    public final RecyclerView recyclerView;

    public final EditText searchEditText;

    /**
     * A nested binding over the view found under small_banner_layout.
     */
    public final AdLayoutBinding smallBannerLayout;

    /**
     * Holds the same EditText as searchEditText, so text, listeners or focus set through either
     * field act on one widget.
     */
    public final EditText searchInput;

    public final ImageView noResultImage;

    public final TextView noResultText;

    /**
     * Takes eleven arguments but fills fourteen fields. The last three fields are copies of
     * references already passed in, not separate views.
     */
    private SearchBinding(ConstraintLayout rootView, RadioButton allRadioButton, ImageView backButton, ImageView clearButton, MediaItemBinding miniPlayer, ImageView placeholderImage, TextView placeholderText, RadioGroup radioGroup, RecyclerView recyclerView, EditText searchEditText, AdLayoutBinding smallBannerLayout) {
        this.rootView = rootView;
        this.allRadioButton = allRadioButton;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.miniPlayer = miniPlayer;
        this.placeholderImage = placeholderImage;
        this.placeholderText = placeholderText;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.smallBannerLayout = smallBannerLayout;
        // These three assignments must stay in step with the fields they alias. If searchEditText,
        // placeholderImage or placeholderText ever changes to another view, the alias must change
        // with it.
        this.searchInput = searchEditText;
        this.noResultImage = placeholderImage;
        this.noResultText = placeholderText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static SearchBinding bind(View rootView) {
        // Holds the id of the current lookup. A break leaves it set to the one that failed.
        int id;
        // Lookups run in the order below, and a break jumps straight to the exception code. For
        // example, if back_button is absent, clear_button and the later ids are never searched.
        missingId: {
            id = R.id.allRadioButton;
            RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (allRadioButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clear_button;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.mini_player_layout;
            // Found first as a plain View so that a missing id can be reported the same way as the
            // other children.
            View miniPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerView == null) {
                break missingId;
            }
            // The nested binding is built here, before the remaining ids are checked. Anything
            // MediaItemBinding.bind does happens even if a later lookup then fails.
            MediaItemBinding miniPlayer = MediaItemBinding.bind(miniPlayerView);

            id = R.id.placeholder_image;
            ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
            if (placeholderImage == null) {
                break missingId;
            }

            id = R.id.placeholder_text;
            TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderText == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // Wraps the banner view found under small_banner_layout in its own binding, after its
            // presence is checked like the others.
            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerLayoutView);

            // The cast to ConstraintLayout is the last check. A root of another type throws
            // ClassCastException, not the missing-view exception.
            return new SearchBinding((ConstraintLayout) rootView, allRadioButton, backButton, clearButton, miniPlayer, placeholderImage, placeholderText, radioGroup, recyclerView, searchEditText, smallBannerLayout);
        }
        // The message names the first absent id in package:type/entry form, ending for example in
        // id/radio_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
