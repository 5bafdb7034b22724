// Stand-in for androidx.collection's MutableObjectIntMap as R8 left it in the app's dispatchers: no instance exists, so only the library could reach these members.
package collection;

public final class ObjectIntTable {
    /** One control byte a slot, eight slots a word. */
    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;

    private ObjectIntTable() {
    }

    public void removeValueAt(int index) {
    }
}
