// Stand-in for media3-ui's TrackSelectionView.TrackInfo (a row's tag) as R8 left it in the app's dispatchers: no instance exists.
package app.player.ui;

public final class TrackTag {
    public androidx.media3.common.Tracks.Group trackGroup;
    public int trackIndex;

    private TrackTag() {
    }
}
