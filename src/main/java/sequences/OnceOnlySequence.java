/*
 * Wraps a sequence so that only the first iterator() call gets its iterator.
 */
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/**
 * Lets the wrapped sequence be iterated once; a second iterator() call throws.
 */
public final class OnceOnlySequence implements Sequence {
    public final AtomicReference<Sequence> sequenceRef;

    public OnceOnlySequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet swaps in null atomically, so two threads calling at once cannot both get the
        // sequence; the one that comes second sees null and throws.
        Sequence sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
