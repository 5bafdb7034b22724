// Stand-in for okio's ZipFileSystem as R8 left it in the app's dispatchers (the real constructor also takes the archive comment, which this code reads and drops): only a case that no app code constructs builds one.
package fs;

public final class ArchiveFileSystem {
    public final okio.Path zipPath;
    public final okio.FileSystem fileSystem;
    public final java.util.Map entries;

    public ArchiveFileSystem(okio.Path zipPath, okio.FileSystem fileSystem, java.util.Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
