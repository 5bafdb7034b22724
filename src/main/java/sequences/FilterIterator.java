/*
 * Lazy iterator with one item of lookahead for two sequence types. Mode 0 walks a FilterSequence
 * and yields the items whose predicate result equals sendWhen. Mode 1 walks a TransformSequence
 * and yields items while its transformer returns true. hasNext and next share state and nextItem,
 * so a hasNext call fetches the item that the next call then returns.
 */
package sequences;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterIterator implements Iterator, KMappedMarker {
    public final Sequence source;
    public final Iterator iterator;
    /**
     * -1 means not yet computed, 1 means nextItem holds a ready item, and 0 means the source is
     * finished. Nothing resets 0, so once iteration ends it stays ended.
     */
    public int state;
    public Object nextItem;
    public final int mode; // 0 for FilterSequence, 1 for TransformSequence

    public FilterIterator(FilterSequence filterSequence) {
        this.mode = 0;
        this.source = filterSequence;
        this.iterator = filterSequence.sequence.iterator();
        this.state = -1;
    }

    public FilterIterator(TransformSequence transformSequence) {
        this.mode = 1;
        this.source = transformSequence;
        this.iterator = ((Sequence) transformSequence.sequence).iterator();
        this.state = -1;
    }

    public final void calcNextMatching() {
        while (iterator.hasNext()) {
            Object next = iterator.next();
            FilterSequence fs = (FilterSequence) source;
            // With the predicate and sendWhen that FilterSequence sets, the source a, null, b
            // yields a and b, because null makes the predicate true, which is not false.
            if (((Boolean) fs.predicate.invoke(next)).booleanValue() == fs.sendWhen) {
                nextItem = next;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    public final void calcNextNonMatching() {
        // Each call reads only one source item, so the first item that fails the transformer ends
        // iteration even if later items would pass: 1, 2, 5, 3 with x < 4 gives 1, 2.
        if (iterator.hasNext()) {
            Object next = iterator.next();
            TransformSequence ts = (TransformSequence) source;
            if (((Boolean) ts.transformer.invoke(next)).booleanValue()) {
                state = 1;
                nextItem = next;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (state == -1) calcNextMatching();
                return state == 1;
            default:
                if (state == -1) calcNextNonMatching();
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (state == -1) calcNextMatching();
                if (state == 0) throw new NoSuchElementException();
                Object result = nextItem;
                nextItem = null;
                state = -1;
                return result;
            default:
                if (state == -1) calcNextNonMatching();
                if (state == 0) throw new NoSuchElementException();
                Object r = nextItem;
                nextItem = null;
                state = -1;
                return r;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
