/*
 * Binds the audio row layout to typed fields. inflate inflates R.layout.music__list_item without
 * attaching it, adds it to the parent on request, and then hands the root to bind. bind looks up
 * the five child views by id and throws as soon as one is absent.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.music__list_item, the audio row: thumbnail, title, artist, duration and
 * menu.
 */
public final class AudioItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView artist;

    /**
     * Looked up under R.id.duration_size, not an id named duration.
     */
    public final TextView duration;

    public final ImageView menu;

    public final ImageFilterView thumbnail;

    public final TextView title;

    private AudioItemBinding(ConstraintLayout rootView, TextView artist, TextView duration, ImageView menu,
            ImageFilterView thumbnail, TextView title) {
        this.rootView = rootView;
        this.artist = artist;
        this.duration = duration;
        this.menu = menu;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout parameters from the row's XML are not applied until the root is
     * added to a container.
     */
    public static AudioItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return the parent instead of the row. Adding the
        // row afterwards keeps bind working on the row's own root.
        View root = inflater.inflate(R.layout.music__list_item, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static AudioItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing. For
        // example, with artist and duration found but menu null, the exception names R.id.menu.
        missingId: {
            id = R.id.artist;
            TextView artist = ViewBindings.findChildViewById(rootView, id);
            if (artist == null) {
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
            // A root that is not a ConstraintLayout fails here with ClassCastException, even when
            // all five children are found.
            return new AudioItemBinding((ConstraintLayout) rootView, artist, duration, menu, thumbnail,
                    title);
        }
        // getResourceName gives the full package:type/entry name, so the message says exactly
        // which id is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
