/*
 * Lists playlists for MainActivity, binding each ParentPlaylistModel to a playlist row and running
 * an ad loader for ad rows. The constructor copies the given list, and both getItemCount and the
 * bind bounds check read that copy. Clicks on a row or on its menu go to PlaylistClickHandler2
 * with this adapter and the playlist. onCreateViewHolder picks the ad layout for view type 2 and
 * the playlist row for every other type.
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
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ActivityHolder;
import extensions.ViewExtensions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

public final class PlaylistAdapter2 extends RecyclerView.Adapter {
   public final ActivityHolder owner;
   public final boolean showMenu;
   public final Activity activity;
   /**
    * The adapter's own copy of the caller's playlists, filled once in the constructor; later
    * changes to the caller's list do not reach it.
    */
   public final ArrayList playlists;

   public PlaylistAdapter2(ArrayList list, ActivityHolder owner, MainActivity activity) {
      super();
      this.owner = owner;
      this.showMenu = true;
      this.activity = activity;
      this.playlists = new ArrayList();
      this.playlists.clear();
      this.playlists.addAll(list);
   }

   @Override
   public int getItemCount() {
      return this.playlists.size();
   }

   @Override
   public long getItemId(int position) {
      // The id is the position, so an id names a slot rather than a playlist, and it changes when
      // rows shift.
      return position;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 2) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad, parent, false);
         ShimmerAdHolder adHolder = new ShimmerAdHolder(view);
         adHolder.activity = this.activity;
         // The ad container and shimmer are searched inside the medium banner layout, so layout_ad
         // must contain it or adLayout is null and the next lookup throws NullPointerException.
         View found = view.findViewById(R.id.medium_banner_layout);
         ConstraintLayout adLayout = (ConstraintLayout)found;
         found = adLayout.findViewById(R.id.ad_container);
         adHolder.adContainer = (FrameLayout)found;
         found = adLayout.findViewById(R.id.shimmer_view_container);
         adHolder.shimmerContainer = (ShimmerFrameLayout)found;
         return adHolder;
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_folder_item, parent, false);
         return new PlaylistHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ArrayList list = this.playlists;
      // Positions outside the list leave the holder unbound instead of throwing.
      if (position < list.size() && position >= 0) {
         ParentPlaylistModel item = (ParentPlaylistModel)list.get(position);
         if (holder instanceof PlaylistHolder) {
            PlaylistHolder playlistHolder = (PlaylistHolder)holder;
            ImageView menu = playlistHolder.menu;
            if (this.showMenu) {
               if (menu != null) {
                  menu.setVisibility(4);
               }
            } else if (menu != null) {
               menu.setVisibility(0);
            }

            TextView title = playlistHolder.title;
            if (title != null) {
               title.setText(item.getName());
            }

            TextView duration = playlistHolder.duration;
            if (duration != null) {
               // The duration view shows the playlist's size text.
               duration.setText(item.getSize());
            }

            ImageFilterView thumbnail = playlistHolder.thumbnail;
            // getThumbnail must not return null. An empty thumbnail skips the load and clears the
            // view's image.
            if (thumbnail != null && item.getThumbnail().length() > 0) {
               ((RequestBuilder)Glide.with(playlistHolder.itemView.getContext()).load(item.getThumbnail()).sizeMultiplier(0.5F)).into(thumbnail);
            } else if (thumbnail != null) {
               // Clearing cancels any request still loading into this recycled view, so an earlier
               // playlist's thumbnail cannot arrive later.
               Glide.with(playlistHolder.itemView.getContext()).clear(thumbnail);
               thumbnail.setImageDrawable(null);
            }

            View view = playlistHolder.itemView;
            // The row click uses handler type 0, which adds the activity's selected video to this
            // playlist.
            ViewExtensions.onClick(view, new PlaylistClickHandler2(this, position, item));
            if (menu != null) {
               // The menu uses the type 1 constructor, which is chosen by its different argument
               // order.
               ViewExtensions.onClick(menu, new PlaylistClickHandler2(this, item, position));
            }
         } else if (holder instanceof ShimmerAdHolder) {
            ShimmerAdHolder adHolder = (ShimmerAdHolder)holder;
            // Ad loading errors are logged and swallowed, so one failed ad row does not break
            // binding.
            try {
               Activity adActivity = adHolder.activity;
               if (adActivity != null) {
                  com.bumptech.glide.f_2.x1(adActivity, adHolder.adContainer, adHolder.shimmerContainer);
               }
            } catch (Exception e) {
               Log.e("error", "bindAdData: ", e);
            }
         }
      }

   }
}
