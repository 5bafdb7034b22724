// Stand-in for okio's zip helpers as R8 merged them into the app's dispatchers: only a case that no app code constructs calls them.
package zipio;

public final class ZipHelpers {
    private ZipHelpers() {
    }

    /** Okio.buffer(source). */
    public static okio.BufferedSource buffer(okio.Source source) {
        return okio.Okio.buffer(source);
    }

    /** The value as 0x-prefixed hexadecimal. */
    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory entry (okio's internal reader; not in this build). */
    public static zipfs.ZipEntryRecord readEntry(okio.BufferedSource source) {
        throw new UnsupportedOperationException();
    }

    /** Indexes the entries by path (okio's internal index; not in this build). */
    public static java.util.LinkedHashMap buildIndex(java.util.List entries) {
        throw new UnsupportedOperationException();
    }
}
