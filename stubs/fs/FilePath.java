// Stand-in for okio's Path as R8 left it in the app's dispatchers (the class-loader roots of a file system case that no app code constructs): no instance exists, so only that case could reach it.
package fs;

public final class FilePath {
    /** The platform's directory separator. */
    public static final String SEPARATOR = java.io.File.separator;

    private FilePath() {
    }
}
