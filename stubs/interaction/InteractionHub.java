// Stand-in for Compose's remeasurement modifier holder as R8 left it in the app's copy of LazyListState: built only by a class no app code constructs.
package interaction;

public final class InteractionHub {
    public InteractionHub() {
        throw new UnsupportedOperationException();
    }
}
