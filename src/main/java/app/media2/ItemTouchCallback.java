package app.media2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.list.PlaylistVideosAdapter;

/**
 * Touch callback of a playlist's video list: rows move up and down by dragging, swiping is off.
 * Drags are started by the row's long-click handler, not by the helper's own long press.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final PlaylistVideosAdapter adapter;

    public ItemTouchCallback(PlaylistVideosAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Moves the dragged video to the target's place in the adapter's list and shows the move.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= this.adapter.videos.size() || to >= this.adapter.videos.size()) {
            return false;
        }
        Collections.swap(this.adapter.videos, from, to);
        this.adapter.notifyItemMoved(from, to);
        return true;
    }

    /**
     * Never called: the movement flags allow no swipe direction.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
