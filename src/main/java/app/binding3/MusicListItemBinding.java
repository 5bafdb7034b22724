/*
 * Wraps a media list row so an adapter can reach its checkbox, duration, menu, thumbnail and title
 * as typed fields. inflate builds the row and passes its root to bind. bind finds five children in
 * a fixed order, throws on the first one that is absent, and otherwise constructs the binding.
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
 * View binding for music__list_item_mps, the list row that VideoAdapter and AudioAdapter show for a media file.
 * The last constructor argument is the variant tag the adapters pass with it (1 for a video row).
 */
public final class MusicListItemBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot; bind casts whatever it receives to ConstraintLayout.
     */
    public final ConstraintLayout root;

    /** Row variant the adapter built this binding for. */
    private final int variant;

    public final CheckBox checkBox;

    /**
     * Bound to the view with id duration_size, not to an id named duration.
     */
    public final TextView duration;

    public final ImageView menu;

    public final ImageFilterView thumbnail;

    public final TextView title;

    public MusicListItemBinding(ConstraintLayout root, CheckBox checkBox, TextView duration, ImageView menu, ImageFilterView thumbnail, TextView title, int variant) {
        this.root = root;
        this.checkBox = checkBox;
        this.duration = duration;
        this.menu = menu;
        this.thumbnail = thumbnail;
        this.title = title;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MusicListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Overload for callers that have a parent: the row gets layout params suited to the parent but
     * is not attached, so adding it is left to the caller.
     */
    public static MusicListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static MusicListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.music__list_item_mps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static MusicListItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a null breaks out with id naming the absent view;
        // check_box is searched first, so a row lacking both it and title reports check_box.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.duration_size;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // bind always passes 1 as the variant, so every binding made through inflate or bind
            // carries 1, whatever kind of row it is.
            return new MusicListItemBinding((ConstraintLayout) rootView, checkBox, duration, menu, thumbnail, title, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
