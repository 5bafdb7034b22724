// Stand-in for a library runnable that R8 merged into the app's dispatchers: only a case that no app code constructs posts one, on a view that never exists.
package widgets;

public final class WidgetRunnable implements Runnable {
    public final WidgetView view;
    public final int kind;

    public WidgetRunnable(WidgetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
