package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose's padding, offset and spacer functions as the app's code calls them (R8 merged them
 * here); lengths are in dp.
 */
public final class a_2 {

    private a_2() {
    }

    /** Spacer(modifier). */
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** modifier.offset(x, y). */
    public static Modifier f(Modifier modifier, float x, float y) {
        return LayoutOutlines.offsetOf(modifier, x, y);
    }

    /** modifier.padding(horizontal, vertical). */
    public static Modifier h(Modifier modifier, float horizontal, float vertical) {
        return LayoutOutlines.paddingOf(modifier, horizontal, vertical);
    }

    /** modifier.padding(start, top, end, bottom). */
    public static Modifier i(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutOutlines.paddingOf(modifier, start, top, end, bottom);
    }

    /** Modifier.width(IntrinsicSize.Max): as wide as the widest child. */
    public static Modifier l() {
        return IntrinsicKt.width(Modifier.Companion, IntrinsicSize.Max);
    }
}
