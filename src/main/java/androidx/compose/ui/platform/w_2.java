package androidx.compose.ui.platform;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin comparison function used as a java.util.Comparator (R8-merged; kind 1 is the file
 * browser's folders-first order): compare answers what the function returns for the pair.
 */
public final class w_2 implements Comparator {
    public final Function2 comparison;
    public final int kind;

    public w_2(Function2 comparison, int kind) {
        this.comparison = comparison;
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return ((Number) this.comparison.invoke(lhs, rhs)).intValue();
    }
}
