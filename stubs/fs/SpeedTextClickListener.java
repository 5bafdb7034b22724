// Stand-in for okio's FileSystem.SYSTEM holder as R8 left it in the app's dispatchers: only a case that no app code constructs reads it, and no such file system exists here.
package fs;

public final class SpeedTextClickListener {
    /** The system file system (none in this build). */
    public static final TrackSelectionEntry system = null;

    private SpeedTextClickListener() {
    }
}
