/*
 * Sequence helpers: mapNotNull chains a mapping step with a null filter, toList collects any
 * sequence, and firstOrNull reads one item from a filtered sequence.
 */
package sequences;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SequenceUtils extends SequenceBuilder {
    public static FilterSequence mapNotNull(Sequence seq, Function1 transform) {
        // Kind 1 maps lazily, so transform runs only as items are pulled. Over 1, 2, 3, 4 with x
        // -> (even x or null), the mapping gives null, 2, null, 4 and the filter leaves 2, 4.
        TransformSequence mapped = new TransformSequence(1, transform, seq);
        return new FilterSequence(mapped);
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Empty input gives the shared empty list and one item gives CollectionsKt.listOf. Two or more
        // items give a new ArrayList.
        if (!it.hasNext()) return EmptyList.INSTANCE;

        Object first = it.next();
        if (!it.hasNext()) return CollectionsKt.listOf(first);

        ArrayList list = new ArrayList<>();
        list.add(first);
        while (it.hasNext()) list.add(it.next());
        return list;
    }

    public static Object firstOrNull(FilterSequence sequence) {
        FilterIterator it = new FilterIterator(sequence);
        return it.hasNext() ? it.next() : null;
    }
}
