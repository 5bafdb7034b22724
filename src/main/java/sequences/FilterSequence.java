/*
 * Sequence that keeps only the non-null items of a TransformSequence. The predicate is a null test
 * and sendWhen is false, so FilterIterator yields the items for which the test is false.
 */
package sequences;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilterSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilterSequence(TransformSequence filteringSequence) {
        NullCheckPredicate predicate = NullCheckPredicate.INSTANCE;
        this.sequence = filteringSequence;
        this.sendWhen = false;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
