// Stand-in for WorkManager's Logger as R8 left it in the app's dispatchers: reached only from a case no app code constructs.
package androidx.work;

public final class r_2 {
    private r_2() {
    }

    public static r_2 d() {
        throw new UnsupportedOperationException();
    }

    public void b(String tag, String message) {
    }

    public void b(String tag, String message, Throwable error) {
    }

    public void c(String tag, String message) {
    }
}
