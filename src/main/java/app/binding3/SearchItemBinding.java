/*
 * Wraps the search_item row tree. inflate builds it from the layout, and bind looks up six
 * children and passes them to the constructor. The constructor then fills two fields that point at
 * the root and two more that point at the duration_size TextView. bind checks every view, but the
 * constructor is public and checks nothing, so an instance built directly can hold nulls.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for search_item, the list row of a folder, album or artist (title, subtitle, check box, menu).
 * The root is read as root and as rootView; the line under the title (duration_size) as durationSize,
 * subtitle and count.
 */
public final class SearchItemBinding implements ViewBinding {
    /**
     * Public and non-private here, unlike the root holder in most bindings in this package.
     * getRoot returns this field.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final TextView durationSize;

    public final ImageView menu;

    public final ImageFilterView thumbnail;

    public final TextView timeTxt;

    public final TextView title;

    /**
     * subtitle, count and durationSize all refer to one TextView. Setting text through any one of
     * them replaces what was shown through the others.
     */
    public final TextView subtitle;

    public final TextView count;

    /**
     * Callers can build a row binding directly with views they already hold. Nothing here checks
     * for null, unlike bind.
     */
    public SearchItemBinding(ConstraintLayout rootView, CheckBox checkBox, TextView durationSize, ImageView menu, ImageFilterView thumbnail, TextView timeTxt, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkBox;
        this.durationSize = durationSize;
        this.menu = menu;
        this.thumbnail = thumbnail;
        this.timeTxt = timeTxt;
        this.title = title;
        this.subtitle = durationSize;
        this.count = durationSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Rows are inflated detached with parent passed only for layout params. Passing true adds the
     * row to parent at once, which a RecyclerView would normally do itself.
     */
    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static SearchItemBinding bind(View rootView) {
        // After a failed lookup, id keeps the missing view's id for the message below.
        int id;
        // The break skips the constructor call. Lookups go check_box, duration_size, menu,
        // thumbnail, time_txt and then title, so with menu absent, thumbnail and later ids are
        // never searched.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.duration_size;
            TextView durationSize = ViewBindings.findChildViewById(rootView, id);
            if (durationSize == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.time_txt;
            TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
            if (timeTxt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six children exist. The cast fails with ClassCastException if
            // the row root is not a ConstraintLayout.
            return new SearchItemBinding((ConstraintLayout) rootView, checkBox, durationSize, menu, thumbnail, timeTxt, title);
        }
        // Gives the message a readable name, ending for example in id/time_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
