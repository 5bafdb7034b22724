package collectionutils;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import sequences.DropSequence;

/**
 * Walks a DropSequence: the first count items of the wrapped sequence are skipped on the first
 * hasNext or next call, the rest pass through.
 */
public final class DropIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public int left;

    public DropIterator(DropSequence dropSequence) {
        this.iterator = dropSequence.sequence.iterator();
        this.left = dropSequence.count;
    }

    private void drop() {
        while (this.left > 0 && this.iterator.hasNext()) {
            this.iterator.next();
            this.left--;
        }
    }

    @Override
    public final boolean hasNext() {
        drop();
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        drop();
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
