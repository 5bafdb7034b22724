/*
 * Value object describing a progress indicator: the current value, the allowed range and a step
 * count. It has structural equality, hashing and a readable string form.
 */
package app.semantics;

import text.Unreachable;
import app.download.sheet.Checks;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {
    /**
     * Shared placeholder with current 0, range 0..0 and steps 0.
     */
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(0.0f, RangesKt.rangeTo(0.0f, 0.0f), 0);
    public final int steps;

    public final float current;
    public final ClosedFloatingPointRange range;

    /**
     * Only a NaN current value is rejected. A current value outside the range, an empty range or
     * negative steps are all accepted as given.
     */
    public ProgressBarRangeInfo(float f, ClosedFloatingPointRange range, int i) {
        this.current = f;
        this.range = range;
        this.steps = i;
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("current must not be NaN".toString());
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        // Because the constructor rejects NaN, this float comparison always treats an instance as
        // equal to itself.
        if (this.current != progressBarRangeInfo.current) {
            return false;
        }
        if (!Checks.areEqual(this.range, progressBarRangeInfo.range)) {
            return false;
        }
        return this.steps == progressBarRangeInfo.steps;
    }

    public final int hashCode() {
        // The hash combines as (hash(current) * 31 + hash(range)) * 31 + steps, so two infos that
        // differ only by one step have hashes that differ by exactly 1.
        int hashCode = Float.hashCode(this.current) * 31;
        return (this.range.hashCode() + hashCode) * 31 + this.steps;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return Unreachable.appendAndBuild(sb, this.steps, ')');
    }
}
