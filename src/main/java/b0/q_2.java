package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of an inline Column (R8 put it here). */
public final class q_2 {
    private q_2() {
    }

    /** columnMeasurePolicy(arrangement, Alignment.Start): children start-aligned. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
    }
}
