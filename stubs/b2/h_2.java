// Stand-in for Compose's text input session owner as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package b2;

public final class h_2 {
    /** The view that edits the text. */
    public android.view.View a;

    private h_2() {
    }
}
