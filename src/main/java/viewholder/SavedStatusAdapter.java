/*
 * Lists saved statuses, each with a thumbnail, file name, menu button and selection checkbox.
 * Binding reads the public fields statuses, selectionMode and allSelected, so a change to any of
 * them shows only when rows are rebound. A tap on a thumbnail goes to StatusClickListener, which
 * either toggles the checkbox or passes the status to onItemClick. The checkbox reports to
 * onCheckChanged, a long press on a saved file calls onLongClick, and the menu button goes to
 * ClickDispatchListener.
 */
package viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickDispatchListener;
import app.download.sheet.Checks;
import app.lambdas.ContentLambda;
import app.semantics.DispatchLambda;
import app.statusactions.SavedStatusAction;

import kotlin.collections.EmptyList;

import com.bumptech.glide.Glide;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedStatusAdapter extends RecyclerView.Adapter {
    /**
     * Also used by DeleteFilesSuspendLambda to show its toasts.
     */
    public final Context context;
    /**
     * Called with (status, checked); binding casts it to ContentLambda whose target must be a
     * SavedStatusFragment, so any other Function2 makes selection-mode binding throw.
     */
    public final Function2 onCheckChanged;
    public final Function0 onLongClick;
    public final Function1 onItemClick;
    /**
     * Starts as an empty list and is replaced whole; getItemCount and binding both read it by
     * position.
     */
    public List statuses;
    public boolean selectionMode;
    public boolean allSelected;

    public SavedStatusAdapter(Context context, ContentLambda contentLambda, SavedStatusAction savedStatusAction, DispatchLambda onItemClick) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.context = context;
        this.statuses = emptyList;
        this.onCheckChanged = contentLambda;
        this.onLongClick = savedStatusAction;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_status, parent, false);
        Checks.checkNotNullExpressionValue(view, "view");
        return new SavedStatusViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedStatusViewHolder holder = (SavedStatusViewHolder) viewHolder;
        Checks.checkNotNullParameter(holder, "holder");
        Status status = (Status) this.statuses.get(position);
        Checks.checkNotNullParameter(status, "status");
        String str = status.getFileName();
        TextView txtFileName = holder.fileNameView;
        txtFileName.setText(str);
        // Selecting the text view is what lets a marquee-ellipsized name scroll.
        txtFileName.setSelected(true);
        boolean isVideo = status.isVideo();
        ImageView imgPlayIcon = holder.playIconView;
        ImageView statusImageView = holder.statusImageView;
        SavedStatusAdapter adapter = holder.adapter;
        // Both branches load the same thumbnail; they differ only in the play icon (0 is VISIBLE,
        // 8 is GONE) and the listener type, 0 or 1, which StatusClickListener handles the same
        // way.
        if (isVideo) {
            Glide.with(holder.itemView.getContext()).load(status.getFilePath()).into(statusImageView);
            imgPlayIcon.setVisibility(0);
            statusImageView.setOnClickListener(new StatusClickListener(holder, adapter, status, 0));
        } else {
            Glide.with(holder.itemView.getContext()).load(status.getFilePath()).into(statusImageView);
            imgPlayIcon.setVisibility(8);
            statusImageView.setOnClickListener(new StatusClickListener(holder, adapter, status, 1));
        }
        holder.menuIconView.setOnClickListener(new ClickDispatchListener(8, adapter, status));
        CheckBox checkBox = holder.checkBox;
        // Each bind sets the checkbox from allSelected, else from whether the status is among the
        // ones checked so far (the saved tab's tapOnItem, which onCheckChanged fills).
        if (adapter.selectionMode) {
            // When allSelected is false and the status is not in tapOnItem, the box is set
            // unchecked, clearing any state a recycled holder carried.
            checkBox.setVisibility(0);
            if (adapter.allSelected) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(((SavedStatusFragment) ((ContentLambda) adapter.onCheckChanged).target).tapOnItem.contains(status));
            }
            // Type 2 reports the box's checked state after the tap to onCheckChanged.
            checkBox.setOnClickListener(new StatusClickListener(holder, adapter, status, 2));
        } else {
            // With the checkbox hidden, StatusClickListener sends thumbnail taps to onItemClick
            // instead of toggling selection.
            checkBox.setVisibility(8);
        }
        if (status.getSavedFile()) {
            statusImageView.setOnLongClickListener(new StatusLongClickListener(adapter, 0));
        } else {
            // Cleared for unsaved files so a recycled holder cannot keep the long-press listener
            // from an earlier saved row.
            statusImageView.setOnLongClickListener(null);
        }
    }
}
