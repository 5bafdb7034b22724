/*
 * Playlist adapter that copies the given videos, binds each one into a VideoGridHolder row, and
 * attaches a click and long-click handler to each row. An ItemTouchHelper built on
 * ItemTouchCallback, with this adapter as the ItemTouchAdapter, is attached when the adapter joins
 * a RecyclerView. getItemViewType always returns 1, so only playlist_videos_item rows are built
 * through the normal path. The ad holder creation and AdHolder2 binding run only for other view
 * types. selectedVideos starts empty and controls which checkboxes are restored as checked.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.VideosModelForPlayList;

import java.util.ArrayList;

import app.download.sheet.Checks;
import app.media.adapter.LongClickHandler;
import app.media2.ItemTouchAdapter;
import app.media2.ItemTouchCallback;
import extensions.ViewExtensions;

public final class PlaylistVideosAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    public final Activity activity;

    public final ArrayList<VideosModelForPlayList> videos;
    /**
     * Used by PlaylistItemClickHandler as a PlaylistVideos fragment, so it must be one or clicks
     * throw ClassCastException.
     */
    public final adapters.PlayerEngine listener;
    public VideosModelForPlayList selectedVideo;
    /**
     * Compared with equals of VideosModelForPlayList when rows are bound.
     */
    public final ArrayList<VideosModelForPlayList> selectedVideos;
    public final ItemTouchHelper touchHelper;

    public PlaylistVideosAdapter(ArrayList<VideosModelForPlayList> list, adapters.PlayerEngine playlistItemListener, FragmentActivity fragmentActivity) {
        Checks.checkNotNullParameter(playlistItemListener, "listener");
        this.listener = playlistItemListener;
        this.activity = fragmentActivity;
        new ArrayList();
        this.videos = new ArrayList<>();
        this.selectedVideos = new ArrayList<>();
        // The adapter keeps its own copy, so later changes to the caller's list don't reach it; a
        // null list makes addAll throw NullPointerException.
        this.videos.clear();
        this.videos.addAll(list);
        // Passing this to ItemTouchCallback lets the helper's gestures call back into this
        // adapter's ItemTouchAdapter methods.
        this.touchHelper = new ItemTouchHelper(new ItemTouchCallback(this));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it names a slot, not a video, and changes when rows move.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Attaching in onAttachedToRecyclerView hooks the helper to whichever RecyclerView
        // receives this adapter.
        ItemTouchHelper itemTouchHelper = this.touchHelper;
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Checks.checkNotNullParameter(holder, "holder");
        if (holder instanceof VideoGridHolder) {
            Log.i("TAG", "onBindViewHolder: " + i + "   " + i);
            // A position past the end binds nothing, so the recycled row keeps its old contents.
            if (i >= this.videos.size() || i < 0) {
                return;
            }
            VideosModelForPlayList videosModelForPlayList = this.videos.get(i);
            VideoGridHolder videoGridHolder = (VideoGridHolder) holder;
            ImageView imageView = videoGridHolder.menu;
            if (imageView != null) {
                // The menu is shown and the checkbox hidden on every bind, so each row starts in
                // this state whatever it showed before recycling.
                imageView.setVisibility(View.VISIBLE);
            }
            CheckBox checkBox = videoGridHolder.checkBox;
            if (checkBox != null) {
                checkBox.setVisibility(View.GONE);
            }
            TextView textView = videoGridHolder.title;
            if (textView != null) {
                textView.setText(videosModelForPlayList.getName());
            }
            TextView textView2 = videoGridHolder.duration;
            if (textView2 != null) {
                // This is a provisional text; the resolution check below always replaces it
                // whenever textView2 exists.
                textView2.setText(videosModelForPlayList.getDuration() + "- " + videosModelForPlayList.getSize());
            }
            ImageFilterView imageFilterView = videoGridHolder.thumbnail;
            if (imageFilterView != null) {
                try {
                    Context context = videoGridHolder.itemView.getContext();
                    if (context != null) {
                        // A destroyed or finishing Activity context skips the load, because
                        // Glide.with rejects destroyed activities.
                        if ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                            context = null;
                        }
                        // The load requests the file at getPath at half the target size. On
                        // failure, ImageResultCallback mode 3 uses its Context branch to show
                        // thumb_placeholder.
                        if (context != null) {
                            ((RequestBuilder) Glide.with(context).load(videosModelForPlayList.getPath()).sizeMultiplier(0.5f))
                                    .listener(new ImageResultCallback(context, imageFilterView, 3)).into(imageFilterView);
                        }
                    }
                } catch (Exception e) {
                    Log.e("error", "onBindViewHolder: ", e);
                }
            }
            // When the resolution is "0", only the size is shown. Otherwise, for example "720p"
            // with "12 MB", the text is "720p | 12 MB".
            if (Checks.areEqual(videosModelForPlayList.getResolution(), "0")) {
                if (textView2 != null) {
                    textView2.setText(videosModelForPlayList.getSize());
                }
            } else if (textView2 != null) {
                textView2.setText(videosModelForPlayList.getResolution() + " | " + videosModelForPlayList.getSize());
            }
            TextView textView3 = videoGridHolder.timeText;
            if (textView3 != null) {
                textView3.setText(videosModelForPlayList.getDuration());
            }
            // getDuration must be non-null, or length() throws; an empty duration leaves
            // timeText's visibility as the layout or the last bind set it.
            if (videosModelForPlayList.getDuration().length() > 0 && textView3 != null) {
                textView3.setVisibility(View.VISIBLE);
            }
            if (checkBox != null) {
                // The listener is set before the checked state is restored, so setChecked(true)
                // below reaches CheckChangeListener when the box was unchecked.
                checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, videosModelForPlayList, 0));
            }
            if (this.selectedVideos.contains(videosModelForPlayList) && checkBox != null) {
                checkBox.setChecked(true);
            }
            if (imageView != null) {
                // The menu first gets a mode-0 handler here, and then a mode-2 handler at the end
                // of this branch; both select the item and show the sheet.
                ViewExtensions.setOnClick(imageView, new PlaylistItemClickHandler(this, videosModelForPlayList, i, 0));
            }
            View view = videoGridHolder.itemView;
            Checks.checkNotNullExpressionValue(view, "itemView");
            // A row click plays from this item (mode 1). The long click goes to LongClickHandler
            // with the holder and mode 2.
            ViewExtensions.setOnClick(videoGridHolder.itemView, new PlaylistItemClickHandler(this, videosModelForPlayList, i, 1));
            videoGridHolder.itemView.setOnLongClickListener(new LongClickHandler(this, videosModelForPlayList, holder, 2));
            if (imageView != null) {
                ViewExtensions.setOnClick(imageView, new PlaylistItemClickHandler(this, videosModelForPlayList, i, 2));
                return;
            }
            return;
        }
        // An ad row is filled only when onCreateViewHolder stored a non-null activity; any
        // exception is logged and the row keeps its inflated layout.
        if (holder instanceof AdHolder2) {
            AdHolder2 adHolder2 = (AdHolder2) holder;
            try {
                Activity activity = adHolder2.activity;
                if (activity != null) {
                    com.bumptech.glide.f_2.x1(activity, adHolder2.adContainer, adHolder2.shimmerContainer);
                }
            } catch (Exception e2) {
                Log.e("error", "bindAdData: ", e2);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // 1 is the only value getItemViewType returns; any other viewType builds an ad holder.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(com.mivitra.allformate.videoplay.hdvideoplayer.R.layout.playlist_videos_item, viewGroup, false);
            Checks.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026deos_item, parent, false)");
            return new VideoGridHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.mivitra.allformate.videoplay.hdvideoplayer.R.layout.layout_ad, viewGroup, false);
        Checks.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   \u2026layout_ad, parent, false)");
        AdHolder2 adHolder2 = new AdHolder2(inflate2);
        adHolder2.activity = activity;
        // The ad container and shimmer view are looked up inside medium_banner_layout, not from
        // the root, and each result is checked non-null before its cast.
        View findViewById = inflate2.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.medium_banner_layout);
        Checks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.medium_banner_layout)");
        View constraintLayout = (ConstraintLayout) findViewById;
        View findViewById2 = constraintLayout.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.ad_container);
        Checks.checkNotNullExpressionValue(findViewById2, "adLayout.findViewById(co\u2026ileads.R.id.ad_container)");
        adHolder2.adContainer = (FrameLayout) findViewById2;
        View findViewById3 = constraintLayout.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.shimmer_view_container);
        Checks.checkNotNullExpressionValue(findViewById3, "adLayout.findViewById(co\u2026d.shimmer_view_container)");
        adHolder2.shimmerContainer = (ShimmerFrameLayout) findViewById3;
        return adHolder2;
    }
}
