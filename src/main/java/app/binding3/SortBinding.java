/*
 * Wraps the sort layout, whose root is a LinearLayout. inflate builds the tree and passes it to
 * bind. bind finds eleven required children, from apply_button to sort_order_group, in a fixed
 * order. The private constructor stores them in public final fields. Two fields carry names that
 * differ from their ids: radioAToZ and radioZToA. If any lookup fails, bind throws naming that id;
 * if the root is not a LinearLayout, the final cast throws.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for sort, the sort sheet: sort key, order and the apply and close buttons.
 */
public final class SortBinding implements ViewBinding {
    /**
     * getRoot returns this field. There is no public root alias in this class.
     */
    private final LinearLayout rootView;

    public final Button applyButton;

    public final Button closeButton;

    /**
     * Bound as a LinearLayout, not a Button, so only LinearLayout and View methods are available
     * on it.
     */
    public final LinearLayout permissionbutton;

    /**
     * Looked up by R.id.radioButtonFromAToZ. Renaming that id requires changing the lookup in
     * bind, not this field.
     */
    public final RadioButton radioAToZ;

    public final RadioButton radioDate;

    public final RadioButton radioLength;

    public final RadioButton radioName;

    public final RadioButton radioSize;

    /**
     * Looked up by R.id.radioButtonFromZToA.
     */
    public final RadioButton radioZToA;

    public final RadioGroup sortByGroup;

    public final RadioGroup sortOrderGroup;

    /**
     * Private, so instances exist only through bind and never hold a missing view.
     */
    private SortBinding(LinearLayout rootView, Button applyButton, Button closeButton,
            LinearLayout permissionbutton, RadioButton radioAToZ, RadioButton radioDate,
            RadioButton radioLength, RadioButton radioName, RadioButton radioSize, RadioButton radioZToA,
            RadioGroup sortByGroup, RadioGroup sortOrderGroup) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.permissionbutton = permissionbutton;
        this.radioAToZ = radioAToZ;
        this.radioDate = radioDate;
        this.radioLength = radioLength;
        this.radioName = radioName;
        this.radioSize = radioSize;
        this.radioZToA = radioZToA;
        this.sortByGroup = sortByGroup;
        this.sortOrderGroup = sortOrderGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is detached and gets no layout params from a container.
     */
    public static SortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This class has no overload taking only a parent. Callers pass the flag explicitly or use the
     * one-argument form.
     */
    public static SortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the LinearLayout root that bind casts.
        // With true, LayoutInflater would return parent.
        View root = inflater.inflate(R.layout.sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static SortBinding bind(View rootView) {
        // Keeps the id of the current lookup so that, after a break, it identifies the absent
        // view.
        int id;
        // A break anywhere jumps past the constructor call to the exception code. The checks run
        // top to bottom, so if radioDate is absent, radioLength and every later id go unchecked.
        missingId: {
            id = R.id.apply_button;
            Button applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.permissionbutton;
            LinearLayout permissionbutton = ViewBindings.findChildViewById(rootView, id);
            if (permissionbutton == null) {
                break missingId;
            }
            // The id and the field name differ here, so a missing view is reported as
            // radioButtonFromAToZ, not radioAToZ.
            id = R.id.radioButtonFromAToZ;
            RadioButton radioAToZ = ViewBindings.findChildViewById(rootView, id);
            if (radioAToZ == null) {
                break missingId;
            }
            id = R.id.radioDate;
            RadioButton radioDate = ViewBindings.findChildViewById(rootView, id);
            if (radioDate == null) {
                break missingId;
            }
            id = R.id.radioLength;
            RadioButton radioLength = ViewBindings.findChildViewById(rootView, id);
            if (radioLength == null) {
                break missingId;
            }
            id = R.id.radioName;
            RadioButton radioName = ViewBindings.findChildViewById(rootView, id);
            if (radioName == null) {
                break missingId;
            }
            id = R.id.radioSize;
            RadioButton radioSize = ViewBindings.findChildViewById(rootView, id);
            if (radioSize == null) {
                break missingId;
            }
            id = R.id.radioButtonFromZToA;
            RadioButton radioZToA = ViewBindings.findChildViewById(rootView, id);
            if (radioZToA == null) {
                break missingId;
            }
            id = R.id.sort_by_group;
            RadioGroup sortByGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortByGroup == null) {
                break missingId;
            }
            id = R.id.sort_order_group;
            RadioGroup sortOrderGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortOrderGroup == null) {
                break missingId;
            }
            // Runs only after all eleven lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new SortBinding((LinearLayout) rootView, applyButton, closeButton, permissionbutton,
                    radioAToZ, radioDate, radioLength, radioName, radioSize, radioZToA, sortByGroup, sortOrderGroup);
        }
        // The message uses the resource's full package:type/entry name, ending for example in
        // id/sort_by_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
