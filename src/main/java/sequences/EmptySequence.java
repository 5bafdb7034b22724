package sequences;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

/**
 * Shared empty sequence. Dropping any number of items yields the same instance.
 */
public final class EmptySequence implements ItemSequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final ItemSequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
