package app.floating;

/**
 * Play state of the music player, as MusicService reports it to its listeners.
 */
public enum PlaybackState2 {
    PLAYING,
    PAUSED
}
