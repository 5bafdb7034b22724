/*
 * Holds the playlist tab's views as typed fields, filled only through the constructor because the
 * class has no inflate or bind of its own. Nothing checks the arguments for null, so whatever the
 * caller passes, including null, is what the fields hold.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ads.AdLayoutBinding;

/**
 * View binding for fragment_playlist, the playlist tab of the home screen. PlayListFolders looks
 * its views up itself and passes them in the order of the layout's ids.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton allAudiosTxt;

    public final MaterialButton allFolderTxt;

    public final MaterialButton allVideosTxt;

    public final ConstraintLayout bannerContainer;

    public final ConstraintLayout constraintLayout2;

    public final ImageView createNewPlayList;

    public final ImageView createNewPlayListTxt;

    public final ImageView noPlaylistFoundImg;

    public final TextView noPlaylistFoundTxt;

    public final TextView playlistCountAndAdding;

    public final RecyclerView recyclerView;

    /**
     * Typed as the banner's binding rather than a View, so the caller must bind the included
     * banner before constructing this.
     */
    public final AdLayoutBinding smallBannerLayout;

    /**
     * Arguments are positional and several share a type, such as the three MaterialButtons and the
     * three ImageViews, so swapping two still compiles and silently mixes the fields up.
     */
    public FragmentPlaylistBinding(ConstraintLayout rootView, MaterialButton allAudiosTxt, MaterialButton allFolderTxt,
            MaterialButton allVideosTxt, ConstraintLayout bannerContainer, ConstraintLayout constraintLayout2,
            ImageView createNewPlayList, ImageView createNewPlayListTxt, ImageView noPlaylistFoundImg,
            TextView noPlaylistFoundTxt, TextView playlistCountAndAdding, RecyclerView recyclerView,
            AdLayoutBinding smallBannerLayout) {
        this.rootView = rootView;
        this.allAudiosTxt = allAudiosTxt;
        this.allFolderTxt = allFolderTxt;
        this.allVideosTxt = allVideosTxt;
        this.bannerContainer = bannerContainer;
        this.constraintLayout2 = constraintLayout2;
        this.createNewPlayList = createNewPlayList;
        this.createNewPlayListTxt = createNewPlayListTxt;
        this.noPlaylistFoundImg = noPlaylistFoundImg;
        this.noPlaylistFoundTxt = noPlaylistFoundTxt;
        this.playlistCountAndAdding = playlistCountAndAdding;
        this.recyclerView = recyclerView;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root handed to the constructor; nothing here checks that it is the parent of
        // the other views.
        return rootView;
    }
}
