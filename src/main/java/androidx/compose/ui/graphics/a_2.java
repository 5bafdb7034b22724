package androidx.compose.ui.graphics;

/** Compose's Color(...) builders, each giving the packed Color value (R8 put them here). */
public final class a_2 {

    private a_2() {
    }

    /** Color(argb) from an Android colour int. */
    public static long b(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) from a 0xAARRGGBB long. */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
