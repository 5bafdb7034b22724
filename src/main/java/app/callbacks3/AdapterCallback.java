/*
 * Runs one of several one-argument callbacks, chosen by caseId at construction. Cases 0 to 2 do
 * Compose work. Case 0 places a child shifted by the scroll value. Case 1 passes a scroll delta
 * through a parent pre-scroll, this node's own scroll and a parent post-scroll, then returns the
 * total consumed. Case 2 drops stale entries from a scope's tracked-instance map. Every other
 * caseId takes a Boolean and forwards it to handleResult. handleResult either removes the video
 * from a fragment's list adapter or rebinds the row at the stored position.
 */
package app.callbacks3;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.fragments.Searchtrim;

import app.download.sheet.Checks;
import app.list.VideoListAdapter;
import app.list.VideoListAdapter3;
import app.list.VideoListAdapter4;
import app.ui.callbacks.NoopAction;

import java.util.ArrayList;

import gestures.ScrollLogic;

public final class AdapterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in both invoke and handleResult, so it must agree with the runtime types
     * of owner, model and the invoke argument; a mismatch surfaces only as a ClassCastException
     * when invoked.
     */
    public final int caseId;
    public final Object owner;
    public final Object model;
    public final int position;


    /**
     * Constructor for the fragment cases; note that position comes before caseId here.
     */
    public AdapterCallback(Fragment fragment, VideosModel videosModel, int i, int i2) {

        super(1);
        this.caseId = i2;
        this.owner = fragment;
        this.model = videosModel;
        this.position = i;
    }


    /**
     * General constructor; unlike the one above, position comes before the model.
     */
    public AdapterCallback(Object ownerVal, int pos1, Object modelVal, int kind) {

        super(1);
        this.caseId = kind;
        this.owner = ownerVal;
        this.position = pos1;
        this.model = modelVal;
    }

    @Override
    public final Object invoke(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.caseId;
        Object item = this.model;
        int indx = this.position;
        Object host = this.owner;

        switch (i) {
            case 0:

                androidx.compose.ui.layout.Placeable.PlacementScope layoutModifier = (androidx.compose.ui.layout.Placeable.PlacementScope) result;
                androidx.compose.foundation.ScrollingLayoutNode scrollSt = (androidx.compose.foundation.ScrollingLayoutNode) host;

                // The scroller value is passed through coerceIn with bounds 0 and indx; e.g. value
                // 30 with indx 100 gives -30 when not reversed and 30 - 100 = -70 when reversed.
                int scrollOffset = Checks.coerceIn(scrollSt.getScrollerState().getValue(), 0, indx);

                if (scrollSt.isReversed()) {
                    scrollOffset -= indx;
                } else {

                    scrollOffset = -scrollOffset;
                }

                // Only the scrolling axis gets the offset; the other coordinate stays 0.
                int x = scrollSt.isVertical() ? 0 : scrollOffset;
                int y = scrollSt.isVertical() ? scrollOffset : 0;
                layoutModifier.placeRelative((androidx.compose.ui.layout.Placeable) item, x, y, 0f);
                return unit;

            case 1:
                // The argument arrives boxed as a packed offset; indx is passed to the parent
                // connection as the scroll source.
                long position = ((geometry.PackedOffset) result).packed;
                ScrollLogic anchoredMap = (ScrollLogic) host;
                long preConsumed;
                nestedscroll.ScrollConnection anchoredOffset;
                nestedscroll.ScrollDispatcher preDispatcher = anchoredMap.nestedDispatcher;
                // The parent gets the first share of the delta; with no parent connection nothing
                // is pre-consumed.
                if ((anchoredOffset = preDispatcher.parentConnection()) != null) {
                    preConsumed = anchoredOffset.onPreScroll(indx, position);
                } else {
                    preConsumed = geometry.PackedOffset.ZERO;
                }

                long available = geometry.PackedOffset.minus(position, preConsumed);
                int orientation = anchoredMap.orientation;
                long axisDelta;

                // Orientation 2 later reads the x component of axisDelta, and any other value
                // reads y.
                if (orientation == 2) {
                    axisDelta = geometry.PackedOffset.copy(available, 1);
                } else {
                    axisDelta = geometry.PackedOffset.copy(available, 2);
                }
                // The sign is flipped before scrolling and the consumed amount is flipped back
                // afterwards, so the result is in the caller's direction.
                if (anchoredMap.reverseDirection) {
                    axisDelta = geometry.PackedOffset.times(axisDelta, -1.0f);
                }
                float velocityOffset = orientation == 2 ? geometry.PackedOffset.x(axisDelta) : geometry.PackedOffset.y(axisDelta);

                // The model's scrollBy consumes part of the scalar delta, and toOffset turns the
                // amount it reports back into a packed offset.
                long newOffsetLong = anchoredMap.toOffset(((androidx.compose.foundation.gestures.ScrollScope) item).scrollBy(velocityOffset));

                if (anchoredMap.reverseDirection) {
                    newOffsetLong = geometry.PackedOffset.times(newOffsetLong, -1.0f);
                }

                // What this node left unconsumed is offered to the parent in post-scroll.
                long newOffReplacement = geometry.PackedOffset.minus(available, newOffsetLong);
                nestedscroll.ScrollConnection finalOffset;
                long finalOffsetLong;
                nestedscroll.ScrollDispatcher postDispatcher = anchoredMap.nestedDispatcher;


                if ((finalOffset = postDispatcher.parentConnection()) != null) {
                    finalOffsetLong = finalOffset.onPostScroll(indx, newOffsetLong, newOffReplacement);
                } else {
                    finalOffsetLong = geometry.PackedOffset.ZERO;
                }
                // Total consumed = pre + own + post, per component; e.g. 50 available, parent
                // takes 10 before, node takes 30, parent takes 5 of the remaining 10 after: 45
                // returned.
                long finalFoffsetLong = geometry.PackedOffset.plus(geometry.PackedOffset.plus(preConsumed, newOffsetLong), finalOffsetLong);
                return new geometry.PackedOffset(finalFoffsetLong);

            case 2:
                androidx.compose.runtime.Composition changeInfo = (androidx.compose.runtime.Composition) result;
                runtime.ScopeRecord lazyListStateO = (runtime.ScopeRecord) host;
                // Acts only when the scope's current token equals indx, and only if the model is
                // still the scope's tracked map; otherwise nothing changes.
                if (lazyListStateO.currentToken == indx) {
                    androidx.collection.MutableObjectIntMap SetData = (androidx.collection.MutableObjectIntMap) item;

                    if (Checks.areEqual(SetData, lazyListStateO.trackedInstances) && (changeInfo instanceof runtime.CompositionState)) {

                        // Walks the table's control bytes and drops every occupied slot whose token is stale.
                        long[] metadata = SetData.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];

                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Equals 8 for every group before the last and 7 for the last;
                                    // e.g. group 0 with lastGroup 2 gives 8, and group 2 gives 7.
                                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // The low byte of word is the current slot's control byte;
                                        // values under 128 count as occupied. Shifting word by 8
                                        // below moves the next slot's byte down.
                                        if ((255 & word) < 128) {
                                            int index = (group << 3) + slot;
                                            Object key = SetData.keys[index];
                                            // An entry is stale when the token it recorded differs
                                            // from the current one.
                                            boolean stale = SetData.values[index] != indx;

                                            if (stale) {
                                                runtime.CompositionState applyChanges = (runtime.CompositionState) changeInfo;
                                                // Stops this scope from observing the key.
                                                applyChanges.observations.remove(key, lazyListStateO);
                                                androidx.compose.runtime.DerivedState recomposeItem;

                                                if (key instanceof androidx.compose.runtime.DerivedState) {
                                                    recomposeItem = (androidx.compose.runtime.DerivedState) key;
                                                } else {
                                                    recomposeItem = null;
                                                }
                                                if (recomposeItem != null) {

                                                    // A derived state loses its scope record only once
                                                    // no observation of it remains.
                                                    if (!applyChanges.observations.map.contains(recomposeItem)) {
                                                        applyChanges.derivedStates.removeScope(recomposeItem);
                                                    }
                                                    androidx.collection.MutableScatterSet dependencies = lazyListStateO.trackedDependencies;
                                                    if (dependencies != null) {

                                                        dependencies.remove(recomposeItem);
                                                        // An emptied dependency set is replaced by null
                                                        // rather than kept.
                                                        if (dependencies.getSize() == 0) {

                                                            lazyListStateO.trackedDependencies = null;
                                                        }
                                                    }
                                                }
                                            }
                                            // The map entry goes last, after the observation
                                            // cleanup that needed its key.
                                            if (stale) {
                                                SetData.removeValueAt(index);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // The last group (7 slots) ends the walk.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }

                        // An emptied instance map is likewise replaced by null.
                        if (SetData.getSize() == 0) {
                            lazyListStateO.trackedInstances = null;
                        }
                    }
                }
                return unit;

            case 3:
                Boolean videoSelected = (Boolean) result;
                // Cases 3, 4, 5 and default are identical here; handleResult switches on caseId
                // again.
                handleResult(videoSelected);
                return unit;

            case 4:
                Boolean map = (Boolean) result;
                handleResult(map);
                return unit;

            case 5:
                Boolean BoolZ = (Boolean) result;
                handleResult(BoolZ);
                return unit;

            default:
                Boolean booleanRes = (Boolean) result;
                handleResult(booleanRes);
                return unit;
        }

    }

    /**
     * True removes the model from the host fragment's adapter; false rebinds the row at position.
     * Each case casts the owner to a different fragment type.
     */
    public final void handleResult(boolean confirmed) {

        int indx2 = this.position;
        Object item = this.model;
        Object host = this.owner;
        int i = this.caseId;

        switch (i) {

            case 3:
                if (confirmed) {
                    // Case 3 sets this flag on both paths.
                    Search.isSearchActive = true;
                    VideoListAdapter4 recyclerAdapter = ((FolderVideos) host).recyclerAdapter;
                    if (recyclerAdapter == null) {

                        // In case 3 an unset adapter ends in a throw, while cases 4, 5 and default
                        // just skip a null adapter.
                        Checks.throwUninitialized("recyclerAdapter");
                        throw null;
                    } else {

                        VideosModel videoModel = (VideosModel) item;
                        Checks.checkParameterNotNull(videoModel, "obj");

                        ArrayList<VideosModel> arrayList = recyclerAdapter.videos;

                        // indexOf matches by equals; when it finds nothing (-1), the list and
                        // adapter are untouched. The same index feeds remove and
                        // notifyItemRemoved, so the adapter's view of the list stays in step.
                        int removedIndex = arrayList.indexOf(videoModel);
                        if (removedIndex >= 0) {

                            arrayList.remove(removedIndex);
                            recyclerAdapter.notifyItemRemoved(removedIndex);
                        }
                    }
                } else {
                    Search.isSearchActive = true;
                    RecyclerView.Adapter changedAdapter = ((FolderVideos) host).recyclerAdapter;
                    if (changedAdapter == null) {
                        Checks.throwUninitialized("recyclerAdapter");
                        throw null;
                    } else {
                        // Rebinds the row at the position captured at construction; it must still
                        // be valid for the adapter.
                        changedAdapter.notifyItemChanged(indx2);
                    }
                }
                break;
            case 4:
                Log.i("onClickMenuItem", "onClickMenuItem: " + confirmed);
                if (confirmed) {

                    VideoListAdapter3 recyclerAdapter2 = ((Home) host).adapter;
                    if (recyclerAdapter2 != null) {
                        // NoopAction.zeroInstance is passed as removeItem's second argument.
                        recyclerAdapter2.removeItem((VideosModel) item, NoopAction.zeroInstance);
                    }
                } else {
                    RecyclerView.Adapter adapter2 = ((Home) host).adapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(indx2);
                    }
                }
                break;
            case 5:
                if (confirmed) {

                    VideoListAdapter recyclerAdapter3 = ((Search) host).adapter;
                    if (recyclerAdapter3 != null) {
                        recyclerAdapter3.removeItem((VideosModel) item);
                    }
                } else {
                    Search.isSearchActive = true;
                    RecyclerView.Adapter recyclerAdapter2 = ((Search) host).adapter;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyItemChanged(indx2);
                    }
                }
                break;
            default:
                if (confirmed) {
                    VideoListAdapter adapter = ((Searchtrim) host).adapter;
                    if (adapter != null) {
                        adapter.removeItem((VideosModel) item);
                    }

                } else {
                    boolean trimSelected = Searchtrim.isTrimActive;
                    RecyclerView.Adapter adapter2 = ((Searchtrim) host).adapter;
                    if (adapter2 != null) {

                        adapter2.notifyItemChanged(indx2);
                    }
                }

        }
    }

}
