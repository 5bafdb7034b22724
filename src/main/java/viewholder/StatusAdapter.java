/*
 * Lists statuses with a thumbnail, a play icon for videos and a download button, without any
 * selection UI. A thumbnail tap goes through StatusItemClickListener to onItemClick, the download
 * button goes to ClickDispatchListener, and a long press on a saved file calls onLongClick. The
 * checkbox is hidden on every bind, so thumbnail taps are never turned into checkbox clicks.
 */
package viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickDispatchListener;
import app.download.sheet.Checks;
import app.statusactions.NoOpAction;

import kotlin.collections.EmptyList;

import com.bumptech.glide.Glide;
import com.project.videomusicplayer.status_saver.model.Status;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatusAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1 onItemClick;
    public final Function0 onLongClick;
    /**
     * Filled from the constructor's contentLambda argument; nothing in this class invokes it.
     */
    public final Function1 onActionClick;
    public List statuses;

    /**
     * The arguments are stored under different names: contentLambda becomes onActionClick and
     * noOpAction becomes onLongClick.
     */
    public StatusAdapter(Context context, Function1 contentLambda, NoOpAction noOpAction, Function1 onItemClick) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.context = context;
        this.statuses = emptyList;
        this.onActionClick = contentLambda;
        this.onLongClick = noOpAction;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        Checks.checkNotNullExpressionValue(view, "view");
        return new StatusViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        Checks.checkNotNullParameter(holder, "holder");
        Status status = (Status) this.statuses.get(position);
        Checks.checkNotNullParameter(status, "status");
        boolean isVideo = status.isVideo();
        ImageView imgPlayIcon = holder.playIconView;
        ImageView statusImageView = holder.statusImageView;
        StatusAdapter adapter = holder.adapter;
        // Both branches load the same thumbnail; only the play icon visibility (0 VISIBLE, 8 GONE)
        // and listener type differ.
        if (isVideo) {
            Glide.with(holder.itemView.getContext()).load(status.getFilePath()).into(statusImageView);
            imgPlayIcon.setVisibility(0);
            statusImageView.setOnClickListener(new StatusItemClickListener(holder, adapter, status, 0));
        } else {
            Glide.with(holder.itemView.getContext()).load(status.getFilePath()).into(statusImageView);
            imgPlayIcon.setVisibility(8);
            statusImageView.setOnClickListener(new StatusItemClickListener(holder, adapter, status, 1));
        }
        ImageView imgDownload = holder.downloadIconView;
        // The icon is set on every bind so each row shows the download drawable regardless of what
        // the holder showed before.
        imgDownload.setImageResource(R.drawable.icon_download);
        // Code 9 selects the download action; note the argument order is status then adapter,
        // unlike the menu's code 8 call in SavedStatusAdapter.
        imgDownload.setOnClickListener(new ClickDispatchListener(9, status, adapter));
        // Has no effect beyond throwing if adapter is null.
        adapter.getClass();
        holder.checkBox.setVisibility(8);
        // The long-press listener is only attached here and is never cleared, so a recycled holder
        // keeps one it was given earlier.
        if (status.getSavedFile()) {
            statusImageView.setOnLongClickListener(new StatusLongClickListener(adapter, 1));
        }
    }
}
