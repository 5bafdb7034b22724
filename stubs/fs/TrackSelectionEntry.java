// Stand-in for okio's FileSystem as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach these members.
package fs;

public final class TrackSelectionEntry {
    private TrackSelectionEntry() {
    }

    /** Opens the file for reading. */
    public OpenFile open(FilePath file) {
        throw new UnsupportedOperationException();
    }
}
