/*
 * Measure policy that ignores its children and reports the smallest size the constraints allow,
 * with no alignment lines and a placement step that places nothing. A single shared instance is
 * used.
 */
package app.callbacks3;

import java.util.List;

public final class EmptyMeasurePolicy implements layout.MeasureRule {
    public static final EmptyMeasurePolicy instance = new EmptyMeasurePolicy();

    @Override
    public final layout.MeasureOutcome measure(layout.MeasureContext Layout, List measurables, long maxAvailableSpace) {
        // Only the minimums are used; e.g. constraints with minimum 0×0 produce a zero-size layout
        // whatever the maximum.
        int minWidth = constraints.SizeConstraints.minWidth(maxAvailableSpace);
        int minHeight = constraints.SizeConstraints.minHeight(maxAvailableSpace);

        SharedLambdas Function1 = SharedLambdas.PLACE_NOTHING;

        return Layout.layout(minWidth, minHeight, collections.Collections.EMPTY_MAP, Function1);
    }
}
