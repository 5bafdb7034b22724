/*
 * Holds a start and end PointF; the fields cannot be reassigned, but the points can still change.
 */
package app.geometry;

import android.graphics.PointF;

public final class PointPair {

    public final PointF start;
    public final PointF end;

    public PointPair(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}
