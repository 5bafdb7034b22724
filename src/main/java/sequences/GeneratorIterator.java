package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a generated sequence (TransformSequence kind 2): the first item comes from the seed
 * function, each later one from the transformer applied to the item before; a null ends it.
 */
public final class GeneratorIterator implements Iterator, KMappedMarker {
    public final TransformSequence transformSequence;
    public Object nextItem;
    /** -2 before the first item, -1 next item not computed yet, 0 no more items, 1 nextItem holds it. */
    public int nextState = -2;

    public GeneratorIterator(TransformSequence transformSequence) {
        this.transformSequence = transformSequence;
    }

    private void calcNext() {
        this.nextItem = this.nextState == -2
                ? ((Function0) this.transformSequence.sequence).invoke()
                : this.transformSequence.transformer.invoke(this.nextItem);
        this.nextState = this.nextItem == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState < 0) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState < 0) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
