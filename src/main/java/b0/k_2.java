package b0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of an inline Box (R8 put it here). */
public final class k_2 {
    private k_2() {
    }

    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    public static MeasurePolicy b(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
