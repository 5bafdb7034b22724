// Stand-in for a library loader's release callback as R8 left it in the app's dispatchers: no instance exists.
package loader;

public final class LoaderCallback {
    private LoaderCallback() {
    }

    public void onLoaderReleased() {
    }
}
