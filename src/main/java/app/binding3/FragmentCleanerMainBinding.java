/*
 * Binds the fragment_cleaner_main layout to typed fields: a CircularProgressBar, an image, five
 * text views, two buttons, a plain View and a nested banner binding. Both inflate overloads end in
 * bind, which looks eleven ids up in a fixed order. The first id not found ends the search and is
 * named in a NullPointerException. The used-space field is bound to an id spelled differently, so
 * the pairs in bind are the reference when renaming views in the layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_cleaner_main, the cleaner home: storage gauge and used space, the
 * large-video and duplicate cards, small banner.
 */
public final class FragmentCleanerMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A third-party circular progress view, looked up by R.id.circular_progress. Its type must
     * match the layout's view, or the typed lookup fails with ClassCastException.
     */
    public final CircularProgressBar circularProgress;

    public final ImageView imageView10;

    public final TextView sizeTextView;

    public final TextView sizeduplicateTextView;

    /**
     * Nested binding built by AdLayoutBinding.bind from the included view with id
     * small_banner_layout.
     */
    public final AdLayoutBinding smallBannerLayout;

    public final TextView subtitleduplicateTextView;

    public final TextView subtitlevideosTextView;

    /**
     * Bound to R.id.usedSpacetextView11, whose spelling differs from the field name.
     */
    public final TextView usedSpaceTextView;

    /**
     * A plain View with id view2; bind only checks that it is present.
     */
    public final View view2;

    public final Button viewButton;

    public final Button viewduplicateButton;

    public FragmentCleanerMainBinding(ConstraintLayout rootView, CircularProgressBar circularProgress,
            ImageView imageView10, TextView sizeTextView, TextView sizeduplicateTextView,
            AdLayoutBinding smallBannerLayout, TextView subtitleduplicateTextView,
            TextView subtitlevideosTextView, TextView usedSpaceTextView, View view2, Button viewButton,
            Button viewduplicateButton) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.imageView10 = imageView10;
        this.sizeTextView = sizeTextView;
        this.sizeduplicateTextView = sizeduplicateTextView;
        this.smallBannerLayout = smallBannerLayout;
        this.subtitleduplicateTextView = subtitleduplicateTextView;
        this.subtitlevideosTextView = subtitlevideosTextView;
        this.usedSpaceTextView = usedSpaceTextView;
        this.view2 = view2;
        this.viewButton = viewButton;
        this.viewduplicateButton = viewduplicateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCleanerMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCleanerMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView attaches afterwards so that bind
        // gets the layout root. A null parent with attachToParent true throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.fragment_cleaner_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentCleanerMainBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of this labelled block with id still holding that check's
        // id. For example, if viewduplicateButton is missing, the ten lookups before it succeed,
        // id becomes R.id.viewduplicateButton, and the message names that id.
        missingId: {
            id = R.id.circular_progress;
            CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }
            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }
            id = R.id.sizeTextView;
            TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (sizeTextView == null) {
                break missingId;
            }
            id = R.id.sizeduplicateTextView;
            TextView sizeduplicateTextView = ViewBindings.findChildViewById(rootView, id);
            if (sizeduplicateTextView == null) {
                break missingId;
            }
            id = R.id.small_banner_layout;
            View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayout == null) {
                break missingId;
            }
            // Bound as soon as the banner view is found, before the six remaining ids are checked.
            // If one of those is missing, this nested binding is dropped and the exception names
            // the later id.
            AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);
            id = R.id.subtitleduplicateTextView;
            TextView subtitleduplicateTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleduplicateTextView == null) {
                break missingId;
            }
            id = R.id.subtitlevideosTextView;
            TextView subtitlevideosTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitlevideosTextView == null) {
                break missingId;
            }
            id = R.id.usedSpacetextView11;
            TextView usedSpaceTextView = ViewBindings.findChildViewById(rootView, id);
            if (usedSpaceTextView == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.viewButton;
            Button viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }
            id = R.id.viewduplicateButton;
            Button viewduplicateButton = ViewBindings.findChildViewById(rootView, id);
            if (viewduplicateButton == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, and several TextView parameters sit next
            // to each other and share a type, so a swap compiles but binds the wrong text. The
            // cast needs a ConstraintLayout root.
            return new FragmentCleanerMainBinding((ConstraintLayout) rootView, circularProgress, imageView10,
                    sizeTextView, sizeduplicateTextView, binding_smallBannerLayout, subtitleduplicateTextView,
                    subtitlevideosTextView, usedSpaceTextView, view2, viewButton, viewduplicateButton);
        }
        // getResourceName gives a package:id/entry name for the stored id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
