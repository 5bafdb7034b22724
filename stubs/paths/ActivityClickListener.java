// Stand-in for okio's ResourceFileSystem.keepPath (private there) as R8 merged it into the app's dispatchers: only a case that no app code constructs calls it.
package paths;

public final class ActivityClickListener {
    private ActivityClickListener() {
    }

    /** Whether a zip entry's path is indexed: every path but a .class file. */
    public static boolean isKept(okio.Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
