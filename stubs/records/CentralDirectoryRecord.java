// Stand-in for okio's internal EocdRecord (a zip's end of central directory) as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package records;

public final class CentralDirectoryRecord {
    public final long entryCount;
    public final long offset;
    public final int commentLength;

    public CentralDirectoryRecord(long entryCount, long offset, int commentLength) {
        this.entryCount = entryCount;
        this.offset = offset;
        this.commentLength = commentLength;
    }
}
