// Stand-in for a library progress drawable as R8 left it in the app's dispatchers: no instance exists.
package drawable;

public final class ProgressDrawable {
    private ProgressDrawable() {
    }

    public void setRunning(boolean running) {
    }

    public void invalidateSelf() {
    }
}
