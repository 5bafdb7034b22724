// Stand-in for Compose's ComposedModifier as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package v0;

public abstract class j_2 implements androidx.compose.ui.Modifier.Element {
    /** The factory that builds the modifier in a composition. */
    public Factory c;

    private j_2() {
    }

    /** A composed modifier's factory. */
    public static final class Factory {
        private Factory() {
        }

        public Object f(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
            throw new UnsupportedOperationException();
        }
    }
}
