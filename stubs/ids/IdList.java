// Stand-in for the Kotlin set builder that Room's InvalidationTracker fills with table ids, as R8 left it in the app's dispatchers.
package ids;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;

public final class IdList extends AbstractSet<Integer> {
    public final HashSet<Integer> backing = new HashSet<>();

    public boolean add(int id) {
        return backing.add(id);
    }

    /** The finished set: this one. */
    public IdList build() {
        return this;
    }

    @Override
    public Iterator<Integer> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
