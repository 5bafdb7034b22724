// Stand-in for kotlinx.coroutines' SafeCollector as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package cl;

public final class u_2 {
    /** The collector's coroutine context. */
    public Context c;

    private u_2() {
    }

    /** A coroutine context. */
    public static final class Context {
        private Context() {
        }

        /** The element for the key, or null. */
        public Object d(Object key) {
            throw new UnsupportedOperationException();
        }
    }
}
