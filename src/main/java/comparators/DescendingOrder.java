/*
 * Orders Comparable values from largest to smallest and rejects null arguments through Checks.
 * Reversing it returns the shared AscendingOrder instance.
 */
package comparators;

import java.util.Comparator;

import app.download.sheet.Checks;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder DESCENDING = new DescendingOrder();

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Checks.checkParameterNotNull(a, "a");
        Checks.checkParameterNotNull(b, "b");
        // Swapping the receiver and the argument inverts the order: compare(1, 2) calls
        // 2.compareTo(1) and returns a positive value.
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        return AscendingOrder.ASCENDING;
    }
}
