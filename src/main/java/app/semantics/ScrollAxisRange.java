/*
 * Describes one scroll axis whose current and maximum values come from functions, so each read
 * gives the value at that moment. A flag marks reversed scrolling.
 */
package app.semantics;

import kotlin.jvm.functions.Function0;
import extras.FragmentExtras;

public final class ScrollAxisRange {
    public final boolean reverseScrolling;
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 valueSupplier, Function0 maxValueSupplier, boolean z) {
        this.value = valueSupplier;
        this.maxValue = maxValueSupplier;
        this.reverseScrolling = z;
    }

    /**
     * Both suppliers are invoked on every call and each must return a Number, otherwise the cast
     * fails.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(((Number) this.value.invoke()).floatValue());
        sb.append(", maxValue=");
        sb.append(((Number) this.maxValue.invoke()).floatValue());
        sb.append(", reverseScrolling=");
        return FragmentExtras.appendAndBuild(sb, this.reverseScrolling, ')');
    }
}
