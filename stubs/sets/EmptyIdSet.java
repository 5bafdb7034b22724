// Stand-in for Kotlin's internal EmptySet as R8 left it in the app's dispatchers.
package sets;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptyIdSet extends AbstractSet<Integer> {
    public static final EmptyIdSet INSTANCE = new EmptyIdSet();

    private EmptyIdSet() {
    }

    @Override
    public Iterator<Integer> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
