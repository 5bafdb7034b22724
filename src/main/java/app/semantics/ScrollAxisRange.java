package app.semantics;

import functions.ClickCallback;
import helpers.FragmentExtras;
import scroll.ScrollValueSupplier;

/**
 * Position and maximum are read through suppliers, so each read gives the current value.
 */
public final class ScrollAxisRange {
    public final boolean reverseScrolling;
    public final ClickCallback value;
    public final ClickCallback maxValue;

    public ScrollAxisRange(ScrollValueSupplier valueSupplier, ScrollValueSupplier maxValueSupplier, boolean z) {
        this.value = valueSupplier;
        this.maxValue = maxValueSupplier;
        this.reverseScrolling = z;
    }

    /**
     * Both suppliers are invoked here and must return a Number. Any other result throws
     * ClassCastException.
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
