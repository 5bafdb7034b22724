// Stand-in for Glide's model-loader factory interface as R8 left it under the app's ReceiverRegistrar: only that abstract class, which nothing extends, implements it.
package loading;

public interface DataFetcherFactory {
    /** Builds the loader from the registry's loaders for the same data class. */
    DataFetcher createFetcher(FetcherRegistry registry);
}
