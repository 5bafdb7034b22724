package collectionutils;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence over an iterator the caller already holds; every iterator() call hands out that
 * same iterator. kind names the caller (3: SequenceBuilder.asSequence).
 */
public final class SourceSequence implements Sequence {
    public final Iterator iterator;
    public final int kind;

    public SourceSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return this.iterator;
    }
}
