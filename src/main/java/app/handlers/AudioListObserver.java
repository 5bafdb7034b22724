/*
 * Callback bound to an ArtistFragment whose kind picks one of two jobs. Kind 0 takes a map entry,
 * merges it into the adapter's mediaMap and tells the adapter whether a row was inserted or
 * changed. Any other kind takes a Boolean refresh result and, when it is true, resyncs the adapter
 * with the view model's artistSongsMap and stops the swipe-to-refresh spinner. Both paths return
 * Unit.
 */
package app.handlers;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import app.media.adapter.ArtistListAdapter;

import kotlin.collections.CollectionsKt;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.download.sheet.Checks;

// Audio list observer
public final class AudioListObserver extends Lambda implements Function1 {
    public final ArtistFragment owner;
    public final int kind;

    public AudioListObserver(ArtistFragment owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Map.Entry entryResult = (Map.Entry) arg;
                // A null entry or a missing adapter makes the call a no-op.
                if (entryResult != null) {
                    ArtistListAdapter adapter = owner.adapter;
                    if (adapter != null) {
                        try {
                            // The map's monitor is held across the size reads, the put and the
                            // index lookup, so all three see one state relative to any other code
                            // locking the same map.
                            synchronized (adapter.mediaMap) {
                                int oldSize = adapter.mediaMap.size();
                                adapter.mediaMap.put(entryResult.getKey(), entryResult.getValue());
                                int newSize = adapter.mediaMap.size();

                                Set keys = adapter.mediaMap.keySet();
                                Checks.s(keys, "map.keys");
                                int position = CollectionsKt.indexOf((Iterable) keys, entryResult.getKey());

                                // A larger size means the key was new, and it is reported at the
                                // last index, which is its place only if the map lists new keys
                                // last. Example: 3 entries plus a new key gives size 4 and
                                // notifyItemInserted(3); putting the second key again keeps size 3
                                // and notifies position 1.
                                if (newSize > oldSize) {
                                    adapter.notifyItemInserted(newSize - 1);
                                } else {
                                    adapter.notifyItemChanged(position);
                                }
                            }
                        } catch (Exception exec) {
                            // Any failure while merging or notifying is logged under the tag error
                            // and swallowed, so nothing reaches whoever delivered the entry.
                            Log.i("error", "addItem: ", exec);
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                Boolean refreshResult = (Boolean) arg;
                Checks.s(refreshResult, "it");

                // A false result leaves both the data and the spinner untouched.
                if (refreshResult) {
                    refreshResult.booleanValue();

                    // Data is replaced only when the entry counts differ, e.g. 5 rows shown
                    // against 7 in the view model; equal counts skip the replace even if the
                    // contents differ. The spinner stops on any true result, whether or not data
                    // was replaced.
                    if (owner.adapter == null ||
                            owner.adapter.mediaMap == null ||
                            owner.adapter.mediaMap.size() != owner.getViewModel().artistSongsMap.size()) {
                        if (owner.adapter != null) {
                            owner.adapter.replaceData(owner.getViewModel().artistSongsMap);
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
