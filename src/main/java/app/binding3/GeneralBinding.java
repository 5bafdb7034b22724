/*
 * Wraps the vault PIN layout so a screen gets its keypad, PIN dots and text views as typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks up twenty-seven child
 * views in a fixed order, fails on the first one that is absent, and otherwise builds the binding.
 * The root must be a ConstraintLayout, since bind casts it. Fields are final and assigned once by
 * the constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.vault_pin_fragment, the vault PIN screen: title, the four PIN dots, the
 * PIN field, the keypad, biometric and forgot-password actions, small banner.
 */
public final class GeneralBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to this
     * type.
     */
    public final ConstraintLayout rootView;

    public final ImageView backspace;

    public final AppCompatImageButton btnBiometric;

    /**
     * The field that holds the entered PIN; the binding only keeps the reference and sets no text,
     * input type or listener on it.
     */
    public final EditText editTextPassword;

    /**
     * The ten digit buttons are separate fields named by their digit rather than an array, so code
     * that wants them in numeric order must list them itself.
     */
    public final AppCompatButton eight;

    public final AppCompatButton five;

    public final AppCompatButton four;

    public final AppCompatButton nine;

    public final AppCompatButton one;

    /**
     * Kept as four separate fields; nothing in the binding links them to the text in
     * editTextPassword.
     */
    public final ImageView pin1;

    public final ImageView pin2;

    public final ImageView pin3;

    public final ImageView pin4;

    public final TextView pinTitle;

    public final AppCompatButton seven;

    public final AppCompatButton six;

    public final TextView textView5;

    public final AppCompatButton three;

    public final TextView tvForgotPassword;

    public final TextView tvTryAgain;

    public final AppCompatButton two;

    public final AppCompatButton zero;

    /**
     * bannerContainer, btnAuthenticate, imageView10, linearlayout, smallBanner and view2 are required
     * views that the binding does not keep.
     */
    public GeneralBinding(ConstraintLayout rootView, ImageView backspace, ConstraintLayout bannerContainer,
            AppCompatButton btnAuthenticate, AppCompatImageButton btnBiometric, EditText editTextPassword,
            AppCompatButton eight, AppCompatButton five, AppCompatButton four, ImageView imageView10,
            LinearLayout linearlayout, AppCompatButton nine, AppCompatButton one, ImageView pin1,
            ImageView pin2, ImageView pin3, ImageView pin4, TextView pinTitle, AppCompatButton seven,
            AppCompatButton six, AdLayoutBinding smallBanner, TextView textView5, AppCompatButton three,
            TextView tvForgotPassword, TextView tvTryAgain, AppCompatButton two, View view2,
            AppCompatButton zero) {
        // Arguments are positional and bind passes them in alphabetical id order; with ten
        // AppCompatButton and six ImageView parameters, swapping two still compiles and wires the
        // wrong digit or dot.
        this.rootView = rootView;
        this.backspace = backspace;
        this.btnBiometric = btnBiometric;
        this.editTextPassword = editTextPassword;
        this.eight = eight;
        this.five = five;
        this.four = four;
        this.nine = nine;
        this.one = one;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pin3 = pin3;
        this.pin4 = pin4;
        this.pinTitle = pinTitle;
        this.seven = seven;
        this.six = six;
        this.textView5 = textView5;
        this.three = three;
        this.tvForgotPassword = tvForgotPassword;
        this.tvTryAgain = tvTryAgain;
        this.two = two;
        this.zero = zero;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and the caller
     * must add it somewhere.
     */
    public static GeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent with a fixed false so the inflater only borrows the parent's layout
        // params; attaching happens below, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.vault_pin_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static GeneralBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a null breaks out of this block with id naming
        // the absent view. Lookups follow alphabetical id order rather than screen position: if
        // both pin3 and zero were missing, the exception names pin3, because the search stops at
        // the first null.
        missingId: {
            id = R.id.backspace;
            ImageView backspace = ViewBindings.findChildViewById(rootView, id);
            if (backspace == null) {
                break missingId;
            }
            // Views the binding does not keep, starting with this one, are still looked up, so a
            // layout without them fails here rather than later.
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.btnAuthenticate;
            AppCompatButton btnAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (btnAuthenticate == null) {
                break missingId;
            }
            id = R.id.btnBiometric;
            AppCompatImageButton btnBiometric = ViewBindings.findChildViewById(rootView, id);
            if (btnBiometric == null) {
                break missingId;
            }
            id = R.id.editTextPassword;
            EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextPassword == null) {
                break missingId;
            }
            id = R.id.eight;
            AppCompatButton eight = ViewBindings.findChildViewById(rootView, id);
            if (eight == null) {
                break missingId;
            }
            id = R.id.five;
            AppCompatButton five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }
            id = R.id.four;
            AppCompatButton four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }
            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }
            id = R.id.linearlayout;
            LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }
            id = R.id.nine;
            AppCompatButton nine = ViewBindings.findChildViewById(rootView, id);
            if (nine == null) {
                break missingId;
            }
            id = R.id.one;
            AppCompatButton one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }
            id = R.id.pin1;
            ImageView pin1 = ViewBindings.findChildViewById(rootView, id);
            if (pin1 == null) {
                break missingId;
            }
            id = R.id.pin2;
            ImageView pin2 = ViewBindings.findChildViewById(rootView, id);
            if (pin2 == null) {
                break missingId;
            }
            id = R.id.pin3;
            ImageView pin3 = ViewBindings.findChildViewById(rootView, id);
            if (pin3 == null) {
                break missingId;
            }
            id = R.id.pin4;
            ImageView pin4 = ViewBindings.findChildViewById(rootView, id);
            if (pin4 == null) {
                break missingId;
            }
            id = R.id.pinTitle;
            TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
            if (pinTitle == null) {
                break missingId;
            }
            id = R.id.seven;
            AppCompatButton seven = ViewBindings.findChildViewById(rootView, id);
            if (seven == null) {
                break missingId;
            }
            id = R.id.six;
            AppCompatButton six = ViewBindings.findChildViewById(rootView, id);
            if (six == null) {
                break missingId;
            }
            id = R.id.small_banner_layout;
            View smallBanner = ViewBindings.findChildViewById(rootView, id);
            if (smallBanner == null) {
                break missingId;
            }
            // The banner view is bound into its own binding as soon as it is found, so any
            // exception from AdLayoutBinding.bind is raised before textView5 and the later ids are
            // checked.
            AdLayoutBinding binding_smallBanner = AdLayoutBinding.bind(smallBanner);
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.three;
            AppCompatButton three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }
            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.tvTryAgain;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }
            id = R.id.two;
            AppCompatButton two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.zero;
            AppCompatButton zero = ViewBindings.findChildViewById(rootView, id);
            if (zero == null) {
                break missingId;
            }
            // Reached only when all twenty-seven lookups succeeded; the cast fails with
            // ClassCastException if rootView is not a ConstraintLayout.
            return new GeneralBinding((ConstraintLayout) rootView, backspace, bannerContainer,
                    btnAuthenticate, btnBiometric, editTextPassword, eight, five, four, imageView10,
                    linearlayout, nine, one, pin1, pin2, pin3, pin4, pinTitle, seven, six,
                    binding_smallBanner, textView5, three, tvForgotPassword, tvTryAgain, two, view2, zero);
        }
        // getResourceName yields the package:type/entry form, so the message ends with, for
        // example, id/tvTryAgain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
