// Stand-in for Compose's NestedScrollConnection as R8 left it in the app's dispatchers: no instance exists, so only the library could reach these members.
package nestedscroll;

public final class ScrollConnection {
    private ScrollConnection() {
    }

    public long onPreScroll(int source, long available) {
        return 0L;
    }

    public long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }
}
