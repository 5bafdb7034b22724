/*
 * Callback bound to an AlbumFragment, mirroring the artist observer for albums. Kind 0 merges a
 * map entry into the adapter's mediaList map under that map's lock and reports the row as changed
 * or inserted. Any other kind takes a Boolean and, when true, replaces the adapter items with the
 * view model's albumSongsMap if the counts differ, then stops the swipe-to-refresh spinner.
 */
package app.handlers;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import app.media.adapter.AlbumFolderAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.download.sheet.Checks;

// Video list observer
public final class VideoListObserver extends Lambda implements Function1 {
    public final AlbumFragment owner;
    public final int kind;

    public VideoListObserver(AlbumFragment owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Map.Entry entryResult = (Map.Entry) arg;
                if (entryResult != null) {
                    AlbumFolderAdapter adapter = owner.adapter;
                    if (adapter != null) {
                        Object key = entryResult.getKey();
                        // The value must be a non-null List, since its size is read for the debug
                        // log before the guarded block.
                        int listSize = ((List) entryResult.getValue()).size();
                        Log.d("TAG", "initObservers: " + key + " " + listSize);

                        try {
                            synchronized (adapter.mediaList) {
                                Set keys = adapter.mediaList.keySet();
                                Checks.s(keys, "map.keys");
                                // The position is found before the put. An existing key at index 2
                                // is overwritten and row 2 is reported changed. A new key in a
                                // 4-entry map is reported inserted at 4, the size before the put,
                                // which is its index only if the map lists new keys last.
                                int position = CollectionsKt.indexOf((Iterable) keys, entryResult.getKey());

                                if (position != -1) {
                                    adapter.mediaList.put(entryResult.getKey(), entryResult.getValue());
                                    adapter.notifyItemChanged(position);
                                } else {
                                    int newPosition = adapter.mediaList.size();
                                    adapter.mediaList.put(entryResult.getKey(), entryResult.getValue());
                                    adapter.notifyItemInserted(newPosition);
                                }
                            }
                        } catch (Exception exec) {
                            // Failures inside the lock are logged and swallowed.
                            Log.i("error", "addItem: ", exec);
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                Boolean refreshResult = (Boolean) arg;
                Checks.s(refreshResult, "it");

                if (refreshResult) {
                    refreshResult.booleanValue();

                    // Equal counts skip the replace even if the contents differ; the spinner stops
                    // for any true result, and a false one changes nothing.
                    if (owner.adapter == null ||
                            owner.adapter.mediaList == null ||
                            owner.adapter.mediaList.size() != owner.getViewModel().albumSongsMap.size()) {
                        if (owner.adapter != null) {
                            owner.adapter.replaceItems(owner.getViewModel().albumSongsMap);
                        }
                    }

                    SwipeRefreshLayout refreshLayout = owner.binding != null ? owner.binding.swipeToRefresh : null;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
