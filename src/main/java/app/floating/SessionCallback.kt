/*
 * Maps media-session transport commands onto MusicService calls: play and pause set the play
 * state, skips move in the queue, stop releases the player.
 */
package app.floating

import android.media.session.MediaSession
import com.project.videomusicplayer.service.MusicService

/**
 * Media-session transport controls (headset buttons, lock screen) routed to the music service.
 */
class SessionCallback(private val service: MusicService) : MediaSession.Callback() {
    override fun onPlay() {
        service.setPlayState(PlaybackState2.PLAYING)
    }

    override fun onPause() {
        service.pausePlayback()
    }

    override fun onSkipToNext() {
        // false goes to playNext as ActionReceiver passes it for ACTION_NEXT.
        service.playNext(false)
    }

    override fun onSkipToPrevious() {
        service.playPrevious()
    }

    override fun onSeekTo(pos: Long) {
        // The Long position is narrowed with toInt(), which keeps only its low 32 bits.
        service.seekTo(pos.toInt())
    }

    override fun onStop() {
        service.releasePlayer()
    }
}
