package d0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** CircleShape, read both as a field and through its getter (R8 kept both). */
public final class g_2 {
    /** CircleShape. */
    public static final Shape a = RoundedCornerShapeKt.getCircleShape();

    private g_2() {
    }

    /** CircleShape. */
    public static Shape a() {
        return RoundedCornerShapeKt.getCircleShape();
    }
}
