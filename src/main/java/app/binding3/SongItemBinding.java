/*
 * Wraps the song_item row tree. inflate builds the tree and passes it to bind. bind finds five
 * required children in a fixed order and builds the binding, or throws for the first one that is
 * absent. A held SongItemBinding therefore has every field non-null and a ConstraintLayout root.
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
 * View binding for song_item, the checkable song row of the music selection lists.
 */
public final class SongItemBinding implements ViewBinding {
    /**
     * The single root field, returned as-is by getRoot. There is no separate private rootView copy
     * in this class.
     */
    public final ConstraintLayout root;

    public final TextView artist;

    public final CheckBox checkBox;

    public final ImageView menu;

    public final ImageFilterView thumbnail;

    public final TextView title;

    /**
     * Private, so every instance passes through bind's checks.
     */
    private SongItemBinding(ConstraintLayout root, TextView artist, CheckBox checkBox, ImageView menu, ImageFilterView thumbnail, TextView title) {
        this.root = root;
        this.artist = artist;
        this.checkBox = checkBox;
        this.menu = menu;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SongItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SongItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflation never attaches through LayoutInflater, because that would return parent rather
     * than the row root. The row is added by hand only when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static SongItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.song_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static SongItemBinding bind(View rootView) {
        // Holds the id of the lookup in progress. A break keeps it at the one that failed.
        int id;
        // A null from any lookup breaks to the exception code, so later ids are not searched. For
        // example, with artist present and check_box absent, menu is never looked up.
        missingId: {
            id = R.id.artist;
            TextView artist = ViewBindings.findChildViewById(rootView, id);
            if (artist == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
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

            // Only reached after all five finds succeed. A non-ConstraintLayout root throws
            // ClassCastException here.
            return new SongItemBinding((ConstraintLayout) rootView, artist, checkBox, menu, thumbnail, title);
        }
        // Turns the id into its package:type/entry name, so the message ends in something like
        // id/check_box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
