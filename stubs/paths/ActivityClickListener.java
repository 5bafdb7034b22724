// Stand-in for okio's path helpers as R8 merged them into the app's dispatchers: only a case that no app code constructs calls them.
package paths;

public final class ActivityClickListener {
    private ActivityClickListener() {
    }

    /** The file as an okio path (okio's path type is not in this build). */
    public static fs.FilePath toPath(java.io.File file) {
        throw new UnsupportedOperationException();
    }

    /** Whether a zip entry's path is indexed. */
    public static boolean isKept(fs.FilePath path) {
        throw new UnsupportedOperationException();
    }
}
