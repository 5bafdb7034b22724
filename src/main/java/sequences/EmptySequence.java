/*
 * Shared empty sequence: dropping any number of items returns the same instance, and iterating
 * yields nothing through Kotlin's shared empty iterator.
 */
package sequences;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
