// Stand-in for AppCompat's ToolbarActionBar as R8 left it in the app's dispatchers: no instance exists.
package app.dispatch;

public final class ClickHandler {
    public android.view.Window.Callback windowCallback;

    private ClickHandler() {
    }

    public android.view.Menu getMenu() {
        throw new UnsupportedOperationException();
    }
}
