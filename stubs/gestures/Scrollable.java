// Stand-in for Compose foundation's ScrollableState as R8 left it in the app's copy of LazyListState: only the library could reach it.
package gestures;

public interface Scrollable {
    boolean isScrollInProgress();

    Object scroll(int priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation);

    boolean getCanScrollBackward();

    boolean getCanScrollForward();

    float dispatchRawDelta(float delta);
}
