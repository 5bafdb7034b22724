package app.player.ui;

import androidx.media3.common.Tracks;

/** One track of a track group, with the name shown for it in a track list. */
public final class TrackInfo {
  public final Tracks.Group trackGroup;
  public final int trackIndex;
  public final String trackName;

  public TrackInfo(Tracks.Group trackGroup, int trackIndex, String trackName) {
    this.trackGroup = trackGroup;
    this.trackIndex = trackIndex;
    this.trackName = trackName;
  }
}
