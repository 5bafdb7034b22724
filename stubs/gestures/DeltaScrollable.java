// Stand-in for androidx.compose.foundation.gestures.DefaultScrollableState (package-private in the library; the public
// ScrollableState(onDelta) factory returns it) as R8 left it in the app's copy of ScrollState: built only by a class no
// app code constructs.
package gestures;

public final class DeltaScrollable {
    public DeltaScrollable(collection.DeltaLambda onDelta) {
        throw new UnsupportedOperationException();
    }

    public boolean isScrollInProgress() {
        return false;
    }

    public Object scroll(androidx.compose.foundation.MutatePriority priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    public float dispatchRawDelta(float delta) {
        return 0.0F;
    }
}
