package callbacks;

import app.floating.PlaybackState2;

/**
 * Told when the music playback state changes (playing, paused...).
 */
public interface PlaybackStateListener {
    void onStatusChanged(PlaybackState2 status);
}
