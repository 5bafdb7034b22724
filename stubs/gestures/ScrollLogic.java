// Stand-in for Compose's internal ScrollingLogic, which R8 merged into the app's dispatchers: no instance exists, so only the library could reach these members.
package gestures;

public final class ScrollLogic {
    public nestedscroll.ScrollDispatcher nestedDispatcher;
    public boolean reverseDirection;
    public int orientation;

    private ScrollLogic() {
    }

    /** The scrolled amount as an offset on this node's axis. */
    public long toOffset(float amount) {
        return 0L;
    }
}
