// Stand-in for a media3 class that the app copy of media3-transformer internals (fm.MediaHelper.setClipping/applyTrackFlags) names under this made-up name: nothing in the app builds a composition, so no instance exists and only those copies reach these members.
package tc;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unmodifiable list. */
public final class x0_2 extends AbstractList<Object> {
    private final List<Object> items;

    private x0_2(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** A list of the one element. */
    public static x0_2 s(Object element) {
        return new x0_2(Collections.singletonList(element));
    }

    /** A list of the given elements, in their order. */
    public static x0_2 copyOf(List<?> elements) {
        return new x0_2(new ArrayList<Object>(elements));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
