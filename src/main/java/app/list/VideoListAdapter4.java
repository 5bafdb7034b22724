/*
 * Video list adapter for search_item rows that reports item and menu clicks to a
 * VideoActionListener2 and tracks checked videos in selected. It copies the given videos into its
 * own list. onBindViewHolder fills each row from its VideosModel and loads the thumbnail with
 * Glide. It either shows the stored duration or, when that is empty or "00:00", starts
 * VideoRepositoryLoadTask on an IO scope to fill it. formatDuration is the static helper that
 * turns milliseconds into the shown text.
 */
package app.list;

import android.app.Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.CoroutineLauncher;
import app.cleaner.GlideLoadListener;
import app.download.sheet.Checks;

import com.google.android.material.datepicker.g_2;
import com.project.videomusicplayer.models.VideosModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import extensions.ViewExtensions;
import scopes.CoroutineScopes;

import java.util.ArrayList;

public final class VideoListAdapter4 extends RecyclerView.Adapter<VideoItemViewHolder> {
    public final VideoActionListener2 listener;
    public Activity activity;

    public final ArrayList<VideosModel> videos;
    /**
     * Videos the user has checked; each row's check box state is set from whether its video is in
     * this list.
     */
    public final ArrayList<VideosModel> selected;
    /**
     * Title of the tab this list belongs to; the value "trimvideos" hides the row menu.
     */
    public final String currentTab;

    public VideoListAdapter4(FragmentActivity activity, ArrayList<VideosModel> videos, VideoActionListener2 listener, String currentActionBarTitle) {
        super();
        Checks.checkNotNullParameter(videos, "list");
        Checks.checkNotNullParameter(listener, "listener");
        Checks.checkNotNullParameter(currentActionBarTitle, "currentTab");
        this.listener = listener;
        this.videos = new ArrayList<>();
        this.selected = new ArrayList<>();
        this.currentTab=currentActionBarTitle;

        // Because of the copy, later changes to the caller's list do not alter this adapter's
        // items.
        this.videos.addAll(videos);
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }


    // Function to format milliseconds into MM:SS, or H:MM:SS from one hour up
    public static final String formatDuration(VideoListAdapter4 adapter, long durationMillis) {
        // For example, 3,725,000 ms is 62 min 5 s and shows as "1:02:05".
        long hours = durationMillis / (1000 * 60 * 60);
        // Hours have no upper limit, so 36,000,000 ms shows as "10:00:00".
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours,
                    (durationMillis / (1000 * 60)) % 60,
                    (durationMillis / 1000) % 60
            );
        }
        // Below one hour only minutes and seconds show; for example, 65,000 ms gives "01:05".
        return String.format("%02d:%02d",
                (durationMillis / (1000 * 60)) % 60,
                (durationMillis / 1000) % 60
        );
    }

    @Override
    public final void onBindViewHolder(VideoItemViewHolder videoItemViewHolder, int index) {
        Checks.checkNotNullParameter(videoItemViewHolder, "holder");


        VideosModel videosModel = this.videos.get(index);
        TextView titleText = videoItemViewHolder.titleText;
        if (titleText != null) {
            String name = videosModel.getName();
            if (name == null) {
                name = "";
            }
            titleText.setText(name);
        }

        // set visibility menu
        ImageView menuView = videoItemViewHolder.menuView;
        if (menuView != null) {
            // Each bind resets menu and check box visibility, since a recycled row may still carry
            // another video's state; the check box is hidden in this list.
            menuView.setVisibility(View.VISIBLE);
        }
        CheckBox checkBox = videoItemViewHolder.checkBox;
        if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
        }
        // set visibility menu
        if (menuView != null) {
            // INVISIBLE keeps the menu's space in the row, so the layout does not shift on the
            // trimvideos tab.
            menuView.setVisibility(currentTab.equals("trimvideos") ? View.INVISIBLE : View.VISIBLE);
        }

        ImageFilterView thumbnailView = videoItemViewHolder.thumbnailView;
        // The thumbnail is loaded from the video path at half the target size, shows
        // thumb_placeholder until it is ready, and is center-cropped; GlideLoadListener receives
        // the result.
        if (thumbnailView != null) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(videoItemViewHolder.itemView.getContext())
                    .load(videosModel.getPath())
                    .sizeMultiplier(0.5f))
                    .placeholder(R.drawable.thumb_placeholder))
                    .centerCrop())
                    .listener(new GlideLoadListener(2))
                    .into(thumbnailView);
        }


        TextView durationSizeText = videoItemViewHolder.durationSizeText;
        if (durationSizeText != null) {
            // A resolution of "0" shows only the size; otherwise g_2.k receives the resolution, "
            // | " and the size.
            durationSizeText.setText(Checks.areEqual(videosModel.getResolution(), "0") ? videosModel.getSize() : g_2.k(videosModel.getResolution(), " | ", videosModel.getSize()));
        }

        // The value "00:00" or an empty duration triggers a background fetch;
        // VideoRepositoryLoadTask receives this adapter, the video and the holder.
        if (Checks.areEqual(videosModel.getDuration(), "00:00") || videosModel.getDuration().length() == 0) {

            CoroutineLauncher.launch(CoroutineScopes.createScope(Dispatchers.getIO()), null, 0, new VideoRepositoryLoadTask(this, videosModel, videoItemViewHolder, null), 3);
        } else {
            TextView timeText = videoItemViewHolder.timeText;
            if (timeText != null) {
                timeText.setText(videosModel.getDuration());

            }

            if (timeText != null) {
                // This branch runs only when the duration is non-empty, so here the text ends up
                // visible.
                timeText.setVisibility(videosModel.getDuration().length() > 0 ? View.VISIBLE : View.GONE);
            }
        }
        if (checkBox != null) {
            // The listener is attached before setChecked, so any state change made on the next
            // line reaches the listener for this row's video, not the previous one.
            checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, videosModel, 1));
        }
        if (checkBox != null) {
            checkBox.setChecked(this.selected.contains(videosModel));
        }


        View itemView = videoItemViewHolder.itemView;
        Checks.checkNotNullExpressionValue(itemView, "itemView");
        // Action 0 sends item clicks with the bind-time index; the menu gets action 1, which
        // VideoClickHandler forwards as a menu click.
        ViewExtensions.setOnClick(itemView, new VideoClickHandler(this, videosModel, index, 0));
        if (menuView != null) {
            ViewExtensions.setOnClick(menuView, new VideoClickHandler(this, videosModel, index, 1));
        }
    }

    @Override
    public final VideoItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Checks.checkNotNullParameter(parent, "parent");

        // Uses the same search_item layout as FolderAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        Checks.checkNotNullExpressionValue(view, "from(parent.context).inf…arch_item, parent, false)");
        return new VideoItemViewHolder(view);
    }

}
