// Stand-in for kotlin's ArrayDeque as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package bk;

public final class m_2 {
    /** The shared empty element store. */
    public static final Object[] f = new Object[0];

    /** The element store. */
    public Object[] c;
    private int size;

    public m_2(int initialCapacity) {
        this.c = initialCapacity == 0 ? f : new Object[initialCapacity];
    }

    public void addLast(Object element) {
        if (size == c.length) {
            c = java.util.Arrays.copyOf(c, Math.max(1, size * 2));
        }
        c[size++] = element;
    }
}
