/*
 * Doubly linked nodes whose next and prev links are changed atomically through field updaters.
 * removeNode skips over removed neighbours in both directions, then points the live successor's
 * prev and the live predecessor's next at each other. It restarts if a neighbour was removed
 * during the update. A next value equal to ConsensusSymbols.CLOSED reads as having no successor.
 */
package coroutines;

import app.download.sheet.Checks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    private volatile Object _next;
    private volatile Object _prev;

    static {
        NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                LinkedListNode.class,
                Object.class,
                "_next"
        );
        PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                LinkedListNode.class,
                Object.class,
                "_prev"
        );
    }

    public LinkedListNode(final LinkedListNode prev) {
        this._prev = prev;
    }

    /**
     * lazySet clears the back link with an ordered write that other threads may see later than a
     * volatile set would be seen.
     */
    public final void clearPrev() {
        LinkedListNode.PREV_UPDATER.lazySet(
                this,
                null
        );
    }

    public abstract boolean isRemoved();

    // Unlinks removed neighbours by joining the closest live previous node with the next live one
    public final void removeNode() {
        // A node with no successor, either null or CLOSED, is left in place.
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            final AtomicReferenceFieldUpdater prevUpdater = LinkedListNode.PREV_UPDATER;
            LinkedListNode prev = (LinkedListNode) prevUpdater.get(this);
            // Walks backwards to the nearest live node. prev ends as null if every earlier node
            // has been removed.
            while (prev != null && prev.isRemoved()) {
                prev = (LinkedListNode) prevUpdater.get(prev);
            }

            LinkedListNode next = this.getNext();
            Checks.checkNotNull(next);
            // Walks forward over removed nodes but stops at a node that has no successor, so next
            // never becomes null.
            while (next.isRemoved()) {
                final LinkedListNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }

            while (true) {
                final Object value = prevUpdater.get(next);
                // If next currently has no predecessor, its prev stays null; otherwise it is
                // pointed at the live prev found above.
                final LinkedListNode newPrev = (LinkedListNode) value == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, value, newPrev)) {
                        if (prev != null) {
                            // The forward link is set with a plain write, and only after the prev
                            // swap has succeeded.
                            LinkedListNode.NEXT_UPDATER.set(
                                    prev,
                                    next
                            );
                        }
                        // If either neighbour was removed while the links were being changed, the
                        // whole search restarts from this node's current prev.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == value);
            }
        }
    }

    public final LinkedListNode getNext() {
        final Object value = LinkedListNode.NEXT_UPDATER.get(this);
        // CLOSED in the next slot reads as no successor, so callers never receive that marker as a
        // node.
        if (value ==
                ConsensusSymbols.CLOSED) {
            return null;
        }
        return (LinkedListNode) value;
    }
}
