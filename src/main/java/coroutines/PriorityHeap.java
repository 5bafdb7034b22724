/*
 * Binary min-heap of ThreadSafeHeapNode stored in an array. Each node records its owning heap and
 * its own slot index, so it can be removed from the middle of the heap. push appends a node and
 * sifts it up. removeAt moves the last node into the emptied slot and sifts it up or down. swap
 * keeps each node's stored index equal to its slot.
 */
package coroutines;

import app.download.sheet.Checks;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.internal.ThreadSafeHeap;
import coroutinecore.ThreadSafeHeapNode;

public class PriorityHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER;
    private volatile int _size;
    /**
     * Slots 0 to size-1 hold nodes, and slots beyond that are null. The children of slot i are
     * 2i+1 and 2i+2.
     */
    public ThreadSafeHeapNode[] heap;

    static {
        SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
                PriorityHeap.class,
                "_size"
        );
    }

    public PriorityHeap() {
    }

    public final void push(final ThreadSafeHeapNode node) {
        node.setHeap((ThreadSafeHeap) this);
        ThreadSafeHeapNode[] heap = this.heap;
        AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
        // The first push allocates four slots. Each time the array is full it doubles, so pushes
        // at sizes 4, 8 and 16 grow it to 8, 16 and 32.
        if (heap == null) {
            heap = new ThreadSafeHeapNode[4];
            this.heap = heap;
        } else if (updater.get(this) >= heap.length) {
            Object[] copyOf = Arrays.copyOf(heap, updater.get(this) * 2);
            Checks.checkExpressionNotNull(
                    copyOf,
                    "copyOf(this, newSize)"
            );
            heap = (ThreadSafeHeapNode[]) copyOf;
            this.heap = heap;
        }

        int size = updater.get(this);
        // The size is raised before the node is placed, so the new node takes the old size as its
        // slot.
        updater.set(this, size + 1);

        heap[size] = node;
        node.index = size;
        // node.compareTo decides the order, and smaller nodes rise toward slot 0.
        siftUp(size);
    }

    public final ThreadSafeHeapNode removeAt(int index) {
        ThreadSafeHeapNode[] heap = this.heap;
        Checks.checkNotNull(heap);
        AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
        // The size is decremented first, so updater.get(this) now names the last slot. The removed
        // node ends up in that slot.
        updater.set(this, updater.get(this) - 1);
        rebalance:
        if (index < updater.get(this)) {
            // Removing the last slot itself skips this block. Otherwise the removed node is
            // swapped to the end, and the former last node now at index may belong higher or
            // lower. For example, removeAt(1) with size 5 swaps slots 1 and 4.
            swap(index, updater.get(this));
            int parent = (index - 1) / 2;
            // The root has no parent, so the upward check starts only at slot 1.
            if (index > 0) {
                ThreadSafeHeapNode node = heap[index];
                Checks.checkNotNull(node);
                ThreadSafeHeapNode node2 = heap[parent];
                Checks.checkNotNull(node2);
                // A moved node that is smaller than its parent can only need to move up, so the
                // downward pass is skipped.
                if (node.compareTo(node2) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    break rebalance;
                }
            }
            // Sift-down stops when the node has no left child within the current size.
            while (true) {
                int left = (index * 2) + 1;
                if (left >= updater.get(this)) {
                    break;
                }
                ThreadSafeHeapNode[] nodes = this.heap;
                Checks.checkNotNull(nodes);
                int child = left + 1;
                if (child < updater.get(this)) {
                    ThreadSafeHeapNode node3 = nodes[child];
                    Checks.checkNotNull(node3);
                    ThreadSafeHeapNode node4 = nodes[left];
                    Checks.checkNotNull(node4);
                    // On a tie the left child is kept; the right child is chosen only when it is
                    // strictly smaller.
                    if (node3.compareTo(node4) >= 0) {
                        child = left;
                    }
                } else {
                    child = left;
                }
                ThreadSafeHeapNode node5 = nodes[index];
                Checks.checkNotNull(node5);
                ThreadSafeHeapNode node6 = nodes[child];
                Checks.checkNotNull(node6);
                // The node stops once it is no larger than its smaller child.
                if (node5.compareTo(node6) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        // The removed node sits in the slot just past the new size. It is detached, its index is
        // set to -1, and its slot is cleared.
        ThreadSafeHeapNode node = heap[updater.get(this)];
        Checks.checkNotNull(node);
        node.setHeap(null);
        node.index = -1;
        heap[updater.get(this)] = null;
        return node;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            ThreadSafeHeapNode[] heap = this.heap;
            Checks.checkNotNull(heap);
            // The parent of slot i is (i-1)/2, so slots 5 and 6 both map to slot 2.
            int i2 = (i - 1) / 2;
            ThreadSafeHeapNode node = heap[i2];
            Checks.checkNotNull(node);
            ThreadSafeHeapNode node2 = heap[i];
            Checks.checkNotNull(node2);
            // An equal parent stops the climb, so a new node never rises above a node with an
            // equal key.
            if (node.compareTo(node2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        ThreadSafeHeapNode[] heap = this.heap;
        Checks.checkNotNull(heap);
        ThreadSafeHeapNode node = heap[i2];
        Checks.checkNotNull(node);
        ThreadSafeHeapNode node2 = heap[i];
        Checks.checkNotNull(node2);
        heap[i] = node;
        heap[i2] = node2;
        // Indexes change together with the slots, so a node in the heap keeps an index equal to
        // its slot, which removeAt can use.
        node.index = i;
        node2.index = i2;
    }
}
