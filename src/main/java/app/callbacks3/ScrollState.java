/*
 * Scroll state that keeps the first, last and maximum item indices in snapshot int states, so
 * changes to them are observable. Scroll calls and raw deltas go to a DeltaScrollable built around
 * a DeltaLambda over this object. The two can-scroll flags are derived states built from
 * ScrollStateLambda and read as Boolean. defaultSpec pairs save and restore lambdas for saving the
 * state.
 */
package app.callbacks3;

public final class ScrollState implements androidx.compose.foundation.gestures.ScrollableState {
    /**
     * Built once in the static initializer from the SAVE and RESTORE lambdas.
     */
    public static final saveable.StateSaver defaultSpec;
    public float progress;

    public final androidx.compose.runtime.State canScrollBackward;
    public final androidx.compose.runtime.State canScrollForward;
    public final interaction.InteractionHub remeasurement;
    public final gestures.DeltaScrollable scrollableState;
    public final androidx.compose.runtime.MutableIntState maxIndex;
    public final androidx.compose.runtime.MutableIntState firstIndex;
    public final androidx.compose.runtime.MutableIntState lastIndex;

    static {

        SaverLambdas animation = SaverLambdas.SAVE;
        SharedLambdas interpolator = SharedLambdas.RESTORE;

        int i = saveable.SaverSupport.FLAG;

        defaultSpec = new saveable.StateSaver(animation, interpolator);
    }

    public ScrollState(int firstIndex) {
        this.firstIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(firstIndex);
        this.lastIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.remeasurement = new interaction.InteractionHub();
        // maxIndex starts at Integer.MAX_VALUE and lastIndex at 0 until something updates them.
        this.maxIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        // The lambda receives this object with selector 5; deltas dispatched through
        // scrollableState are handled by it.
        collection.DeltaLambda draggableManip = new collection.DeltaLambda(this, 5);

        this.scrollableState = new gestures.DeltaScrollable(draggableManip);

        // Selectors 3 and 2 back the forward and backward flags; their values are cast to Boolean
        // in the getters.
        this.canScrollForward = com.bumptech.glide.e_2.q(new ScrollStateLambda(this, 3));
        this.canScrollBackward = com.bumptech.glide.e_2.q(new ScrollStateLambda(this, 2));
    }

    public final int getFirstVisibleItemIndex() {
        return this.firstIndex.getIntValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollableState.isScrollInProgress();
    }

    @Override
    public final Object scroll(androidx.compose.foundation.MutatePriority i, kotlin.jvm.functions.Function2 Function2, kotlin.coroutines.Continuation continuation2) {

        Object scroll = this.scrollableState.scroll(i, Function2, continuation2);
        // The suspension marker is returned unchanged so the calling coroutine suspends; any
        // completed result is reported as Unit.
        if (scroll == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scroll;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean getCanScrollBackward() {
        return (Boolean) this.canScrollBackward.getValue();
    }

    @Override
    public final boolean getCanScrollForward() {
        return (Boolean) this.canScrollForward.getValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.scrollableState.dispatchRawDelta(f);
    }
}
