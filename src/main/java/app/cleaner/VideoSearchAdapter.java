/*
 * A RecyclerView adapter for video rows on the Largevideocleaner screen. Each row shows a title,
 * resolution and size, a duration and a thumbnail, and a check box only while selectionMode is on.
 * A check-box click goes to ClickDispatcher kind 0, which edits selectedItems and updates the
 * screen's header. Binding sets every box from selectedItems, so recycled rows show the right
 * state. Each bind also starts a coroutine on an IO scope, and loadThumbnail fetches images with
 * Glide.
 */
package app.cleaner;

import android.app.Activity;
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
import app.download.sheet.Checks;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.models.VideosModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlinx.coroutines.Dispatchers;

import scopes.CoroutineScopes;

import java.util.ArrayList;

public final class VideoSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Largevideocleaner cleaner;
    /**
     * The adapter's own copy of the list given to the constructor; later changes to the caller's
     * list do not show here.
     */
    public final ArrayList items;
    /**
     * Filled and emptied by ClickDispatcher kind 0; its size against items decides the header's
     * select-all state.
     */
    public final ArrayList selectedItems;
    /**
     * Read only while binding, so changing it shows only after the rows are bound again.
     */
    public boolean selectionMode;

    public VideoSearchAdapter(FragmentActivity activity, ArrayList dataList, Largevideocleaner cleaner) {
        super();
        Checks.checkNotNullParameter(dataList, "list");
        this.activity = activity;
        this.cleaner = cleaner;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        this.items.clear();
        this.items.addAll(dataList);
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * The id is just the position, so it identifies a row only while the order stays the same.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        Checks.checkNotNullParameter(viewHolder, "holder");
        // An out-of-range position leaves the recycled row showing whatever it held before.
        if (pos >= items.size() || pos < 0) return;
        VideosModel dataList = (VideosModel) items.get(pos);
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        ImageView menuView = holder.menuView;
        if (menuView != null) {
            // INVISIBLE (4) hides the menu but keeps its space, so the row layout does not shift.
            menuView.setVisibility(4);
        }

        CheckBox checkBox = holder.checkBox;
        if (checkBox != null) {
            checkBox.setVisibility(this.selectionMode ? 0 : 8);
        }

        TextView titleView = holder.titleView;
        if (titleView != null) {
            titleView.setText(dataList.getName());
        }

        // A coroutine is started each time a row is bound, on a scope built from Dispatchers.IO.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, (new LoadVideoPath(holder, this, dataList, null))
        , 3);

        TextView durationSizeView = holder.durationSizeView;
        if (durationSizeView != null) {
            // A resolution of "0" shows the size alone, e.g. "12 MB". Any other value passes
            // resolution, " | " and size to g_2.k.
            String durationSize = Checks.areEqual(dataList.getResolution(), "0") ? dataList.getSize()
                    : com.google.android.material.datepicker.g_2.k(dataList.getResolution(), " | ", dataList.getSize());
            durationSizeView.setText(durationSize);
        }

        TextView timeView = holder.timeView;
        if (timeView != null) {
            timeView.setText(dataList.getDuration());
        }

        if (timeView != null) {
            // The time label is removed from layout when the duration text is empty.
            timeView.setVisibility(dataList.getDuration().length() > 0 ? 0 : 8);
        }

        if (checkBox != null) {
            // The listener is attached before setChecked; setChecked does not fire an
            // OnClickListener, so restoring the box state leaves selectedItems unchanged.
            checkBox.setOnClickListener((new ClickDispatcher(0, holder, this, dataList)));
        }

        if (checkBox != null) {
            checkBox.setChecked(selectedItems.contains(dataList));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        Checks.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026arch_item, parent, false)");
        return new VideoViewHolder(view);
    }

    /**
     * Requests the image at half size with sizeMultiplier(0.5), a placeholder and centerCrop, and
     * GlideLoadListener(0) logs failures under the tag "Glide". String.valueOf turns a null Uri
     * into the text "null".
     */
    public static void loadThumbnail(VideoSearchAdapter adapter, VideosModel data, ImageFilterView thumbnailView) {
        adapter.getClass();
        if (thumbnailView != null) {
            ImageFilterView thumb = thumbnailView;
            String uri = String.valueOf(data.getUri());
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(thumb.getContext())
                    .load(uri).sizeMultiplier(0.5F))
                    .placeholder(R.drawable.thumb_placeholder)).centerCrop())
                    .listener(new GlideLoadListener(0))
                    .into(thumb);
        }

    }

}
