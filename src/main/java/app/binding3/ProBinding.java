/*
 * Wraps the fragment_pro view tree. inflate builds the tree from the layout, bind finds the seven
 * required children by id, and the private constructor stores them in public final fields. Every
 * instance comes from bind, so a ProBinding always holds seven non-null views and a ScrollView
 * root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for fragment_pro, the Pro (remove ads) offer that ProFragment and ProFragmentbefore show.
 */
public final class ProBinding implements ViewBinding {
    /**
     * Same object as root. getRoot returns this field.
     */
    private final ScrollView rootView;

    /** The root ScrollView, read as a field by the Pro screens. */
    public final ScrollView root;

    public final View backButton;

    public final View crossImg;

    public final TextView priceText;

    public final TextView privacyPolicy;

    public final TextView restore;

    public final View subscribeView;

    public final TextView termOfUse;

    private ProBinding(ScrollView rootView, View backButton, View crossImg, TextView priceText, TextView privacyPolicy, TextView restore, View subscribeView, TextView termOfUse) {
        this.rootView = rootView;
        this.root = rootView;
        this.backButton = backButton;
        this.crossImg = crossImg;
        this.priceText = priceText;
        this.privacyPolicy = privacyPolicy;
        this.restore = restore;
        this.subscribeView = subscribeView;
        this.termOfUse = termOfUse;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent there is no container for the root, so it is not attached and gets no
     * layout params from one.
     */
    public static ProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ProBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent
        // rather than the new root, and bind would then search the wrong view. Passing parent
        // still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.fragment_pro, parent, false);
        // Calling with true and a null parent fails in addView. The shorter overloads always pass
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ProBinding bind(View rootView) {
        int id;
        // A break from this labeled block skips the return and falls through to the exception
        // code. Lookups run in order, so if back_button exists but cross_img does not, id is
        // R.id.cross_img when the break happens.
        missingId: {
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cross_img;
            View crossImg = ViewBindings.findChildViewById(rootView, id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.restore;
            TextView restore = ViewBindings.findChildViewById(rootView, id);
            if (restore == null) {
                break missingId;
            }

            id = R.id.subscribe_view;
            View subscribeView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeView == null) {
                break missingId;
            }

            id = R.id.term_of_use;
            TextView termOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termOfUse == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the inflated root is not a ScrollView.
            return new ProBinding((ScrollView) rootView, backButton, crossImg, priceText, privacyPolicy, restore, subscribeView, termOfUse);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/cross_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
