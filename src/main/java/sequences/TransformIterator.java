/*
 * Iterator for a kind 1 TransformSequence: each next pulls one source item and returns the
 * transformer's result, so the transformer runs once per next call and never ahead of it. hasNext
 * just asks the source, and removal is not supported.
 */
package sequences;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final TransformSequence transformSequence;

    public TransformIterator(TransformSequence transformSequence) {
        this.transformSequence = transformSequence;
        this.iterator = ((Sequence) transformSequence.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return transformSequence.transformer.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
