// Stand-in for Glide's multi-model loader factory as R8 left it under the app's ReceiverRegistrar: no instance exists.
package loading;

public final class FetcherRegistry {
    private FetcherRegistry() {
    }

    /** The loader registered for the model and data classes. */
    public DataFetcher build(Class modelClass, Class dataClass) {
        throw new UnsupportedOperationException();
    }
}
