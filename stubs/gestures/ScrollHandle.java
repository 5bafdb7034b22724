// Stand-in for Compose's ScrollScope as R8 left it in the app's dispatchers: no instance exists, so only the library could reach it.
package gestures;

public final class ScrollHandle {
    private ScrollHandle() {
    }

    /** The amount consumed of the given delta. */
    public float scrollBy(float delta) {
        return 0f;
    }
}
