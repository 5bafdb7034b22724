/*
 * RecyclerView adapter for the playlist screen. It copies the given playlists into its own list
 * and binds each position as either a playlist row or an ad row, depending on the holder it
 * receives. Row taps go to PlaylistClickHandler instances, which call the folder listener.
 * Position 0 is drawn as a favourites entry whose count comes from the favourites list, not from
 * the playlist stored at that index.
 */
package app.list;

import android.app.Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;
import kotlin.collections.EmptyList;
import extensions.ViewExtensions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Final and set to false in the constructor, so binding always makes the menu view visible.
     */
    public final boolean hideThumbnails;
    /**
     * Only its size is read, for the count on row 0. It starts as the empty list and is public and
     * non-final, so it can be replaced from outside.
     */
    public List favourites;
    public final FolderClickListener listener;
    /**
     * Adapter-owned copy of the caller's list, so later changes to the caller's list are not seen
     * here.
     */
    public final ArrayList playlists;

    public PlaylistAdapter(ArrayList arrayList, FolderClickListener folderClickListener, FragmentActivity fragmentActivity) {
        Checks.checkParameter(folderClickListener, "listener");
        this.listener = folderClickListener;
        this.hideThumbnails = false;
        this.activity = fragmentActivity;
        this.playlists = new ArrayList();
        this.favourites = EmptyList.INSTANCE;
        this.playlists.clear();
        this.playlists.addAll(arrayList);
    }

    @Override
    public final int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids follow position, not playlist identity: the row at index 3 reports id 3 whichever
        // playlist it shows.
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Checks.checkParameter(holder, "holder");
        // A negative position, or one at or past the list size, binds nothing and leaves the
        // holder showing its previous content.
        if (i >= this.playlists.size() || i < 0) {
            return;
        }
        // Read before the holder type check; the cast assumes every element is a
        // ParentPlaylistModel.
        ParentPlaylistModel playlistFolderModel = (ParentPlaylistModel) this.playlists.get(i);
        if (holder instanceof PlaylistHolder) {
            PlaylistHolder folderHolder = (PlaylistHolder) holder;
            boolean hideThumbnails = this.hideThumbnails;
            ImageView thumbnailView = folderHolder.menu;
            // Visibility 4 is INVISIBLE, which keeps the view's space; 0 is VISIBLE.
            if (hideThumbnails) {
                if (thumbnailView != null) {
                    thumbnailView.setVisibility(4);
                }
            } else if (thumbnailView != null) {
                thumbnailView.setVisibility(0);
            }
            TextView title = folderHolder.title;
            TextView videosCount = folderHolder.duration;
            // the first row is the favourites entry
            if (i == 0) {
                if (title != null) {
                    title.setText("My Favourites");
                }
                if (videosCount != null) {
                    // For example, 4 favourites show "4 videos". The playlist at position 0 is
                    // still passed to the click handlers.
                    videosCount.setText(this.favourites.size() + " videos");
                }
                ImageFilterView imageFilterView = folderHolder.icon;
                if (imageFilterView != null) {
                    // Row 0 sets an image on the icon view, while other rows load into the
                    // thumbnail view.
                    imageFilterView.setImageResource(R.drawable.ic_palylist_fav);
                }
                if (thumbnailView != null) {
                    com.bumptech.glide.f_2.M0(thumbnailView);
                }
                View view = folderHolder.itemView;
                Checks.checkExpression(view, "itemView");
                // Opens the favourites (position 0); row 0 also gets the PlaylistClickHandler below
                // on itemView, like every other row.
                ViewExtensions.setOnClick(view, new PlaylistClickHandler(this, i, playlistFolderModel));
            } else {
                if (title != null) {
                    title.setText(playlistFolderModel.getName());
                }
                if (videosCount != null) {
                    videosCount.setText(playlistFolderModel.getSize());
                }
                ImageFilterView imageFilterView = folderHolder.thumbnail;
                if (imageFilterView != null) {
                    // A non-empty thumbnail is loaded through Glide at half the target size. An
                    // empty one clears any pending Glide request and the drawable, so a recycled
                    // row does not keep another playlist's image.
                    if (playlistFolderModel.getThumbnail().length() > 0) {
                        ((RequestBuilder) Glide.with(folderHolder.itemView.getContext()).load(playlistFolderModel.getThumbnail()).sizeMultiplier(0.5f)).into(imageFilterView);
                    } else {
                        Glide.with(folderHolder.itemView.getContext()).clear(imageFilterView);
                        imageFilterView.setImageDrawable(null);
                    }
                }
            }
            View view2 = folderHolder.itemView;
            Checks.checkExpression(view2, "itemView");
            // The constructor with position before model builds a type 0 handler, which opens the
            // playlist.
            ViewExtensions.setOnClick(view2, new PlaylistClickHandler(this, i, playlistFolderModel));
            if (thumbnailView != null) {
                // Argument order selects the handler type: model before position builds type 1,
                // which opens the options dialog for this playlist instead.
                ViewExtensions.setOnClick(thumbnailView, new PlaylistClickHandler(this, playlistFolderModel, i));
            }
        } else if (holder instanceof AdHolder2) {
            AdHolder2 adHolder = (AdHolder2) holder;
            // Ad binding failures are caught and logged, so one ad row cannot stop the list from
            // binding.
            try {
                Activity activity = adHolder.activity;
                // Skips binding when no activity was assigned to the holder.
                if (activity != null) {
                    com.bumptech.glide.f_2.x1(activity, adHolder.adContainer, adHolder.shimmerContainer);
                }
            } catch (Exception e) {
                Log.e("error", "bindAdData: ", e);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameter(viewGroup, "parent");
        // View type 2 builds an ad row; every other type falls through to the playlist folder row.
        if (i == 2) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ad, viewGroup, false);
            Checks.checkExpression(inflate, "from(parent.context)\n   …layout_ad, parent, false)");
            AdHolder2 adContainerHolder = new AdHolder2(inflate);
            // The holder's public fields are filled here, after construction; binding later reads
            // activity, adContainer and shimmerContainer from them.
            adContainerHolder.activity = this.activity;
            View findViewById = inflate.findViewById(R.id.medium_banner_layout);
            Checks.checkExpression(findViewById, "itemView.findViewById(R.id.medium_banner_layout)");
            View constraintLayout = (ConstraintLayout) findViewById;
            // The ad container and shimmer view are both looked up inside the medium banner
            // layout, not the whole inflated view.
            View findViewById2 = constraintLayout.findViewById(R.id.ad_container);
            Checks.checkExpression(findViewById2, "adLayout.findViewById(co…ileads.R.id.ad_container)");
            adContainerHolder.adContainer = (FrameLayout) findViewById2;
            View findViewById3 = constraintLayout.findViewById(R.id.shimmer_view_container);
            Checks.checkExpression(findViewById3, "adLayout.findViewById(co…d.shimmer_view_container)");
            adContainerHolder.shimmerContainer = (ShimmerFrameLayout) findViewById3;
            return adContainerHolder;
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.playlist_folder_item, viewGroup, false);
        Checks.checkExpression(inflate2, "from(parent.context)\n   …lder_item, parent, false)");
        return new PlaylistHolder(inflate2);
    }
}
