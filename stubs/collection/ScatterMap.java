// Stand-in for androidx.collection's MutableScatterMap as R8 left it in the app's dispatchers: no instance exists, so only the library could reach these members.
package collection;

public final class ScatterMap {
    private ScatterMap() {
    }

    public boolean contains(Object key) {
        return false;
    }
}
