/*
 * Lazy sequence that skips the first count items of an inner sequence. DropIterator does the
 * iteration, and repeated drops fold into a single wrapper.
 */
package sequences;

import kotlin.sequences.Sequence;

import collectionutils.DropIterator;

import java.util.Iterator;

import app.download.sheet.Checks;

public final class DropSequence implements Sequence, DroppableSequence {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        Checks.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;

        if (count < 0) {
            String message = "count must be non-negative, but was "
                    + count
                    + ".";

            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final Sequence drop(int n) {
        // Drops add up: drop(3).drop(2) gives one DropSequence over the inner sequence with count
        // 5. If the sum overflows int, for example count Integer.MAX_VALUE with n 1, the result
        // wraps this sequence instead.
        int newCount = count + n;
        if (newCount < 0) {
            return new DropSequence(this, n);
        } else {
            return new DropSequence(sequence, newCount);
        }
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
