// Stand-in for a library collector as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package collectors;

public final class ItemCollector {
    public void add(Object item) {
        throw new UnsupportedOperationException();
    }

    private ItemCollector() {
    }
}
