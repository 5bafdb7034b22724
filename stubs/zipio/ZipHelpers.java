// Stand-in for okio's private zip helpers (ZipFilesKt's getHex and buildIndex) as R8 merged them into the app's dispatchers: only a case that no app code constructs calls them.
package zipio;

public final class ZipHelpers {
    private ZipHelpers() {
    }

    /** The value as 0x-prefixed hexadecimal. */
    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Indexes the entries by path (okio's private index). */
    public static java.util.LinkedHashMap buildIndex(java.util.List entries) {
        throw new UnsupportedOperationException();
    }
}
