// Stand-in for a library view's deferred drawable-state refresh as R8 left it in the app's dispatchers: no instance exists.
package support;

public final class VideoDurationJob {
    public android.graphics.drawable.Drawable thumbDrawable;

    private VideoDurationJob() {
    }

    public void drawableStateChanged() {
    }
}
