// Stand-in for Glide's model loader as R8 left it under the app's ReceiverRegistrar: no instance exists.
package loading;

public interface DataFetcher {
}
