// Stand-in for androidx.collection's MutableScatterSet as R8 left it in the app's dispatchers: no instance exists, so only the library could reach these members.
package collection;

public final class ObjectSet {
    public int size;

    private ObjectSet() {
    }

    public boolean remove(Object element) {
        return false;
    }
}
