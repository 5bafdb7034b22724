// Stand-in for circularprogressbar's CircularProgressBar as R8 left it in the app's dispatchers (its indeterminate members are private there): no instance exists.
package progressbar;

public final class CircularProgressBar {
    /** The handler that runs the indeterminate cycle. */
    public android.os.Handler c;
    /** The indeterminate cycle. */
    public Runnable C;
    /** The indeterminate progress value. */
    public float A;

    private CircularProgressBar() {
    }

    public boolean getIndeterminateMode() {
        return false;
    }

    public float getProgressMax() {
        return 0.0F;
    }

    public static void a(CircularProgressBar bar, app.direction.SwipeDirection direction) {
    }

    public static boolean e(float progress) {
        return false;
    }

    public static void h(CircularProgressBar bar, float progress, long duration, int mask) {
    }
}
