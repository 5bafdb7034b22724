/*
 * Binds the fragment_album layout to typed fields for its song list, its swipe-to-refresh wrapper,
 * and the image and text of its empty state. inflate always ends in bind, which checks the four
 * ids in declaration order and throws on the first missing one. A binding returned by bind
 * therefore holds no null view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_album, the album and artist lists (fragment_artist has the same
 * views): list, refresh and empty state.
 */
public final class AlbumBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView noPlaylistFoundImg;

    public final TextView noPlaylistFoundTxt;

    public final RecyclerView recOfAllSong;

    public final SwipeRefreshLayout swipeToRefresh;

    public AlbumBinding(ConstraintLayout rootView, ImageView noPlaylistFoundImg, TextView noPlaylistFoundTxt,
            RecyclerView recOfAllSong, SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.noPlaylistFoundImg = noPlaylistFoundImg;
        this.noPlaylistFoundTxt = noPlaylistFoundTxt;
        this.recOfAllSong = recOfAllSong;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root returned here is the layout's own
        // ConstraintLayout. Attaching with a null parent fails in addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static AlbumBinding bind(View rootView) {
        int id;
        // In this labelled block a failed lookup breaks out with id left at the failed id. For
        // example, a layout missing swipeToRefresh reaches the last check with id set to
        // R.id.swipeToRefresh and reports that name.
        missingId: {
            id = R.id.no_playlist_found_img;
            ImageView noPlaylistFoundImg = ViewBindings.findChildViewById(rootView, id);
            if (noPlaylistFoundImg == null) {
                break missingId;
            }
            id = R.id.no_playlist_found_txt;
            TextView noPlaylistFoundTxt = ViewBindings.findChildViewById(rootView, id);
            if (noPlaylistFoundTxt == null) {
                break missingId;
            }
            id = R.id.rec_of_all_song;
            RecyclerView recOfAllSong = ViewBindings.findChildViewById(rootView, id);
            if (recOfAllSong == null) {
                break missingId;
            }
            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a ConstraintLayout; all four
            // found views must be non-null to reach this line.
            return new AlbumBinding((ConstraintLayout) rootView, noPlaylistFoundImg, noPlaylistFoundTxt,
                    recOfAllSong, swipeToRefresh);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
