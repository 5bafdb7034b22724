// Stand-in for media3's TrackGroup as R8 left it in the app's dispatchers: no instance exists.
package media;

public final class TrackGroupInfo {
    private TrackGroupInfo() {
    }
}
