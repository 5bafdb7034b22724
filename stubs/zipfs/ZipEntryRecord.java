// Stand-in for okio's internal ZipEntry as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package zipfs;

public final class ZipEntryRecord {
    /** Offset of the entry's local file header. */
    public long offset;
    public fs.FilePath path;

    private ZipEntryRecord() {
    }
}
