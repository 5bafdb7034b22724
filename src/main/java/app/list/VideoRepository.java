package app.list;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.CoroutineLauncher;
import app.cleaner.ClickDispatcher;
import app.cleaner.GlideLoadListener;

import com.bumptech.glide.Glide;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;

import kotlinx.coroutines.Dispatchers;

import scopes.CoroutineScopes;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-box list of VideosSelectionForPlayList: the videos that can be added to a playlist and
 * the ones checked so far. The callers name the two lists differently, so each list is reachable
 * under all of its names (videos, items, allVideos; selected, selectedPositions, selectedVideos).
 */
public final class VideoRepository extends RecyclerView.Adapter<VideoItemHolder2> {
    public final FragmentActivity activity;
    public final VideosSelectionForPlayList listener;
    public final ArrayList<VideosModel> videos = new ArrayList<>();
    public final ArrayList<VideosModel> items = videos;
    public final ArrayList<VideosModel> allVideos = videos;
    public final ArrayList<VideosModel> selected = new ArrayList<>();
    public final ArrayList<VideosModel> selectedPositions = selected;
    public final ArrayList<VideosModel> selectedVideos = selected;
    /** Shows the check boxes and hides the row menus. */
    public boolean selectionMode;

    /** The adapter keeps its own copy of videos, so later changes to the caller's list do not show here. */
    @SuppressWarnings("unchecked")
    public VideoRepository(FragmentActivity activity, ArrayList videos, VideosSelectionForPlayList listener) {
        this.activity = activity;
        this.listener = listener;
        this.videos.addAll((List<VideosModel>) videos);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public VideoItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new VideoItemHolder2(view);
    }

    @Override
    public void onBindViewHolder(VideoItemHolder2 holder, int position) {
        VideosModel video = videos.get(position);
        if (holder.menuView != null) {
            holder.menuView.setVisibility(selectionMode ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.titleView != null) {
            holder.titleView.setText(video.getName());
        }
        if (holder.durationView != null) {
            // A resolution of "0" shows the size alone.
            holder.durationView.setText("0".equals(video.getResolution()) ? video.getSize() : video.getResolution() + " | " + video.getSize());
        }
        if (holder.timeView != null) {
            holder.timeView.setText(video.getDuration());
            holder.timeView.setVisibility(video.getDuration().length() > 0 ? View.VISIBLE : View.GONE);
        }
        // The path is looked up when missing, then the thumbnail is loaded on the main thread.
        CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new VideoPathCoroutine(video, holder, this, null), 3);
        if (holder.checkBox != null) {
            holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // setChecked does not fire the click listener, so a recycled row only shows the state.
            holder.checkBox.setChecked(selected.contains(video));
            holder.checkBox.setOnClickListener(new ClickDispatcher(3, holder, this, video));
        }
    }

    /** The file path MediaStore holds for the video id, or null when it has no such row. */
    public String getPathById(long id) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            }
        }
        return null;
    }

    /** Loads the video's thumbnail at half size into the view; a null view loads nothing. */
    public static void loadThumbnail(VideoRepository adapter, VideosModel video, ImageFilterView thumbnailView) {
        if (thumbnailView != null) {
            Glide.with(thumbnailView.getContext()).load(String.valueOf(video.getUri())).sizeMultiplier(0.5F)
                    .placeholder(R.drawable.thumb_placeholder).centerCrop().listener(new GlideLoadListener(0)).into(thumbnailView);
        }
    }
}
