/*
 * Orders Comparable values in natural order and rejects null arguments through Checks. Reversing
 * it returns the shared DescendingOrder instance, so the two singletons map onto each other.
 */
package comparators;

import java.util.Comparator;

import app.download.sheet.Checks;

public final class AscendingOrder implements Comparator {
    public static final AscendingOrder ASCENDING = new AscendingOrder();

    @Override
    public final int compare(Object first, Object second) {
        // Both casts run before the null checks, so an argument that is not Comparable fails with
        // ClassCastException.
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Checks.checkParameterNotNull(a, "a");
        Checks.checkParameterNotNull(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        return DescendingOrder.DESCENDING;
    }
}
