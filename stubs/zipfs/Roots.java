// Stand-in for okio's ResourceFileSystem.ROOT (private there) as R8 left it in the app's dispatchers: only a case that no app code constructs reads it.
package zipfs;

public final class Roots {
    /** The root "/" of a resource file system. */
    public static final okio.Path ROOT = okio.Path.get("/");

    private Roots() {
    }
}
