// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (a package-private class) as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package futures;

public final class DeferredRequest {
    public Future future;

    /** The future's completion side. */
    public static final class Future {
        private Future() {
        }

        public boolean cancel(boolean mayInterrupt) {
            throw new UnsupportedOperationException();
        }

        public boolean fail(Throwable cause) {
            throw new UnsupportedOperationException();
        }
    }

    private DeferredRequest() {
    }
}
