// Stand-in for okio's internal zip root path as R8 left it in the app's dispatchers: only a case that no app code constructs reads it.
package zipfs;

public final class Roots {
    /** The root "/" of a zip file system (no okio path exists here). */
    public static final fs.FilePath ROOT = null;

    private Roots() {
    }
}
