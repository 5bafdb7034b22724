// Stand-in for a library view that R8 merged into the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package widgets;

public final class WidgetView {
    private WidgetView() {
    }

    public boolean post(Runnable action) {
        return false;
    }
}
