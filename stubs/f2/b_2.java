// Stand-in for Compose's ShaderBrushSpan as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package f2;

public final class b_2 {
    /** The brush. */
    public Brush b;
    /** The size state (an a1.f_2). */
    public androidx.compose.runtime.State<Object> d;

    private b_2() {
    }

    /** A shader brush. */
    public static final class Brush {
        /** The shader. */
        public Object h;

        private Brush() {
        }
    }
}
