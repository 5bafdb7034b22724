// Stand-in for Compose's NestedScrollDispatcher as R8 left it in the app's dispatchers: no instance exists, so only the library could reach these members.
package nestedscroll;

public final class ScrollDispatcher {
    private ScrollDispatcher() {
    }

    /** The parent's connection, or null when there is no parent. */
    public ScrollConnection parentConnection() {
        return null;
    }
}
