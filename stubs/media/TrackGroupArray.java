// Stand-in for media3's Tracks.Group as R8 left it in the app's dispatchers: no instance exists.
package media;

public final class TrackGroupArray {
    public TrackGroupInfo groupInfo;
    public boolean supportsMultiple;

    private TrackGroupArray() {
    }
}
