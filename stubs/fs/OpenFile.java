// Stand-in for okio's FileHandle as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach these members.
package fs;

public final class OpenFile implements java.io.Closeable {
    private OpenFile() {
    }

    /** A source that reads the file from the given offset. */
    public okio.Source sourceAt(long fileOffset) {
        throw new UnsupportedOperationException();
    }

    public long size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }
}
