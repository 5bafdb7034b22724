// Stand-in for Compose's fling scroller as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package gestures;

public final class DecayScroller {
    public boolean reversed;

    /** Flings with the velocity; answers the velocity left over. */
    public long fling(FlingConfig config, long velocity, int mask) {
        throw new UnsupportedOperationException();
    }

    private DecayScroller() {
    }
}
