// Stand-in for AndroidX WebKit's internal feature flag (the web-message payload feature) as R8 left it in the app's TaggedDelegate: no instance exists.
package b8;

public final class n_2 {
    /** The payload feature. */
    public static n_2 a;

    private n_2() {
    }

    /** Whether the WebView build supports the feature. */
    public boolean b() {
        throw new UnsupportedOperationException();
    }
}
