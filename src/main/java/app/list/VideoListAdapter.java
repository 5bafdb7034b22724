/*
 * RecyclerView adapter for a list of videos. It holds its own copy of the caller's list, plus a
 * selection list that sets each row's checkbox state. Binding sets the title, size/resolution and
 * duration text directly, starts QueryVideoPathCoroutine on the IO dispatcher for each row, and
 * wires row and menu taps to the VideoActionCallback. updateItems and removeItem change the copy
 * and then send the matching range notifications.
 */
package app.list;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.CoroutineLauncher;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import app.download.sheet.Checks;
import scopes.CoroutineScopes;
import extensions.ViewExtensions;

import com.project.videomusicplayer.models.VideosModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class VideoListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final VideoActionCallback listener;
    public final ArrayList items;
    /**
     * Fixed to "videos", so getItemViewType always returns 1; onCreateViewHolder ignores the type
     * and always builds a search_item row.
     */
    public final String mediaType;
    public final ArrayList selectedItems;

    public VideoListAdapter(FragmentActivity fragmentActivity, List list, VideoActionCallback videoActionCallback) {
        Checks.checkParameter(list, "list");
        Checks.checkParameter(videoActionCallback, "listener");
        this.activity = fragmentActivity;
        this.listener = videoActionCallback;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        this.mediaType = "videos";
        this.items.clear();
        this.items.addAll(list);
    }

    public final void updateItems(List list) {
        Checks.checkParameter(list, "newMediaList");
        // The old size must be read before the clear. For example, 5 old items and 3 new ones send
        // remove(0, 5) then insert(0, 3).
        int size = this.items.size();
        this.items.clear();
        this.items.addAll(list);
        notifyItemRangeRemoved(0, size);
        notifyItemRangeInserted(0, list.size());
    }

    public final void removeItem(VideosModel videosModel) {
        Checks.checkParameter(videosModel, "obj");
        try {
            // indexOf matches by equals, so the first equal entry is removed; an item not in the
            // list gives -1 and nothing changes.
            int indexOf = this.items.indexOf(videosModel);
            if (indexOf >= 0 && indexOf < this.items.size()) {
                this.items.remove(indexOf);
                notifyItemRemoved(indexOf);
                // Later rows are rebound because their positions shifted, and each bind captures
                // its position in the click handlers. The count passed is the remaining size:
                // removing index 2 of 10 passes 2 and 9.
                notifyItemRangeChanged(indexOf, this.items.size());
            }
        } catch (Exception e) {
            Log.i("error", "addItem: ", e);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        return Checks.areEqual(this.mediaType, "videos") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Checks.checkParameter(holder, "holder");
        // A position outside the list binds nothing and leaves the holder as it was.
        if (i < 0 || i >= this.items.size()) {
            return;
        }
        // Any exception while binding, including a failed cast of the holder or model, is printed,
        // and the row is left partly bound.
        try {
            VideosModel videosModel = (VideosModel) this.items.get(i);
            VideoRowHolder videoRowHolder = (VideoRowHolder) holder;
            TextView textView = videoRowHolder.timeView;
            ImageView imageView = videoRowHolder.menuView;
            CheckBox checkBox = videoRowHolder.checkBox;
            if (imageView != null) {
                // Each bind sets the menu to VISIBLE (0) and the checkbox to GONE (8), so a
                // recycled holder carries no visibility state from another row.
                imageView.setVisibility(0);
            }
            if (checkBox != null) {
                checkBox.setVisibility(8);
            }
            TextView textView2 = videoRowHolder.titleView;
            if (textView2 != null) {
                String name = videosModel.getName();
                if (name == null) {
                    // A null name shows as empty text.
                    name = "";
                }
                textView2.setText(name);
            }
            // A new scope on the IO dispatcher is created for every bind and given this adapter,
            // the model and this holder, so that work stays off the main thread while the rest of
            // the row is set here.
            CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new QueryVideoPathCoroutine(this, videosModel, (VideoRowHolder) holder, null), 3);
            TextView textView3 = videoRowHolder.durationView;
            if (textView3 != null) {
                // A resolution of "0" drops the resolution part. For example, "1920x1080" and "25
                // MB" give "1920x1080 | 25 MB", while "0" gives just "25 MB".
                textView3.setText(Checks.areEqual(videosModel.getResolution(), "0") ? videosModel.getSize()
                        : videosModel.getResolution() + " | " + videosModel.getSize());
            }
            if (textView != null) {
                textView.setText(videosModel.getDuration());
            }
            if (textView != null) {
                // The time view is GONE when the duration text is empty and VISIBLE otherwise.
                textView.setVisibility(videosModel.getDuration().length() > 0 ? 0 : 8);
            }
            if (checkBox != null) {
                // The listener is attached before setChecked below, so restoring the selected
                // state fires it for this row's model whenever that state differs from the
                // checkbox's current one.
                checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, videosModel, 2));
            }
            if (checkBox != null) {
                // Checked when selectedItems contains an equal model.
                checkBox.setChecked(this.selectedItems.contains(videosModel));
            }
            View view = holder.itemView;
            Checks.checkExpression(view, "itemView");
            // A row tap passes the whole list along with the position; the menu icon opens the
            // options.
            ViewExtensions.setOnClick(view, it -> {
                this.listener.onItemClick(videosModel, i, this.items);
                return Unit.INSTANCE;
            });
            if (imageView != null) {
                ViewExtensions.setOnClick(imageView, it -> {
                    this.listener.onMenuClick(i, videosModel);
                    return Unit.INSTANCE;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item, viewGroup, false);
        Checks.checkExpression(inflate, "from(parent.context)\n   …arch_item, parent, false)");
        return new VideoRowHolder(inflate);
    }
}
