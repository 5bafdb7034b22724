// Stand-in for a Compose view's content as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package androidx.compose.ui.platform;

public abstract class a_2 {
    private a_2() {
    }

    /** Composes the view's content. */
    public void a(androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
