/*
 * Flow collector that sorts each incoming list by the chosen sort order and forwards the result to
 * a downstream collector. sortOrder is compared with string resources read through the
 * repository's context, so it must equal the localized text of one of those strings. mode picks
 * between two sets of orders and comparators, and a suspension from the downstream emit is passed
 * back to the caller.
 */
package app.videos;

import kotlin.Unit;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowCollector;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.media2.MediaHelper;

import java.util.List;

import sorting.SortComparator;

import app.download.sheet.Checks;

// Sorts each emitted list by the selected sort order before passing it on
public final class SongSorter implements FlowCollector {
    /**
     * 0 selects the date-, size- and name-descending set; any other value selects date descending,
     * size descending and name ascending.
     */
    public final int mode;
    public final String sortOrder;
    public final VideoRepository repository;
    public final FlowCollector collector;

    public SongSorter(String sortOrder, VideoRepository repository, FlowCollector collector, int mode) {
        this.mode = mode;
        this.sortOrder = sortOrder;
        this.repository = repository;
        this.collector = collector;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the downstream emit suspends, so the caller suspends too,
     * and Unit once the emit completes.
     */
    public final Object sortSongs(List list, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mode = this.mode;
        FlowCollector collector = this.collector;
        String sortOrder = this.sortOrder;
        VideoRepository repository = this.repository;
        switch (mode) {
            case 0:
                {
                    Context context = repository.context;
                    // Each comparison reads the resource string again, so a match depends on the
                    // current locale's text; sortedWith builds a new list and leaves the input
                    // unchanged.
                    if (Checks.areEqual(sortOrder, MediaHelper.getResourceString(context, R.string.date_descending))) {
                        Iterable iterable = (Iterable) list;
                        list = (List) CollectionsKt.sortedWith(iterable, new SortComparator(10));
                    } else {
                        // Example: text matching name_descending skips this size test and is
                        // sorted with SortComparator 12; text matching none of the three leaves
                        // the list as received, and it is emitted unsorted.
                        if (Checks.areEqual(sortOrder, MediaHelper.getResourceString(context, R.string.size_descending))) {
                            Iterable iterable = (Iterable) list;
                            list = (List) CollectionsKt.sortedWith(iterable, new SortComparator(11));
                        } else if (Checks.areEqual(sortOrder, MediaHelper.getResourceString(context, R.string.name_descending))) {
                            Iterable iterable = (Iterable) list;
                            list = (List) CollectionsKt.sortedWith(iterable, new SortComparator(12));
                        }
                    }
                    // A suspension from downstream is returned as is; any other result becomes
                    // Unit.
                    Object emitted = collector.emit(list, continuation);
                    return emitted == suspended ? emitted : unit;
                }
            // Other modes handle date and size descending plus name ascending; an unmatched order
            // emits the list unsorted.
            default:
                {
                    Context context = repository.context;
                    Object emitted;
                    // Unlike mode 0, sorted lists are emitted directly, and each branch returns
                    // Unit at once unless the emit suspended.
                    if (Checks.areEqual(sortOrder, MediaHelper.getResourceString(context, R.string.date_descending))) {
                        Iterable iterable = (Iterable) list;
                        emitted = collector.emit(CollectionsKt.sortedWith(iterable, new SortComparator(14)), continuation);
                        if (emitted != suspended) {
                            return unit;
                        }
                    } else {
                        if (Checks.areEqual(sortOrder, MediaHelper.getResourceString(context, R.string.size_descending))) {
                            Iterable iterable = (Iterable) list;
                            emitted = collector.emit(CollectionsKt.sortedWith(iterable, new SortComparator(15)), continuation);
                            if (emitted != suspended) {
                                return unit;
                            }
                        } else {
                            // Unmatched order: this list is passed to the collector unsorted.
                            if (!Checks.areEqual(sortOrder, MediaHelper.getResourceString(context, R.string.name_ascending))) {
                                emitted = collector.emit(list, continuation);
                                return emitted == suspended ? emitted : unit;
                            }
                            Iterable iterable = (Iterable) list;
                            emitted = collector.emit(CollectionsKt.sortedWith(iterable, new SortComparator(13)), continuation);
                            if (emitted != suspended) {
                                return unit;
                            }
                        }
                    }
                    // Reached only when an emit returned the suspension marker, which is handed
                    // back so the caller suspends.
                    unit = emitted;
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both cases call sortSongs, which handles the mode difference; a value that is not a List
        // throws ClassCastException.
        switch (mode) {
            case 0:
                return sortSongs((List) value, continuation);
            default:
                return sortSongs((List) value, continuation);
        }
    }
}
