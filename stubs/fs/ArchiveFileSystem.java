// Stand-in for okio's ZipFileSystem as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package fs;

public final class ArchiveFileSystem {
    public final FilePath zipPath;
    public final TrackSelectionEntry fileSystem;
    public final java.util.Map entries;

    public ArchiveFileSystem(FilePath zipPath, TrackSelectionEntry fileSystem, java.util.Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
