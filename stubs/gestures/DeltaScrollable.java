// Stand-in for Compose foundation's DefaultScrollableState as R8 left it in the app's copy of LazyListState: built only by a class no app code constructs.
package gestures;

public final class DeltaScrollable {
    public DeltaScrollable(collection.DeltaLambda onDelta) {
        throw new UnsupportedOperationException();
    }

    public boolean isScrollInProgress() {
        return false;
    }

    public Object scroll(int priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    public float dispatchRawDelta(float delta) {
        return 0.0F;
    }
}
