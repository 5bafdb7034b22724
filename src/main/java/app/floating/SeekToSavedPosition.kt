package app.floating

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.project.videomusicplayer.service.FloatingViewService

/**
 * Starts the floating window's playback of the restored playlist: the player is built on first use
 * and shown in the window's PlayerView, the entry at currentIndex is loaded and playback resumes at
 * seekPos (from the start when it is null or negative).
 */
fun seekToSavedPosition(svc: FloatingViewService, seekPos: Long?) {
    val player = svc.player ?: ExoPlayer.Builder(svc).build().also {
        svc.player = it
        it.addListener(svc)
        (svc.binding?.videoView as? PlayerView)?.player = it
    }
    val media = svc.playlist.getOrNull(svc.currentIndex)?.media ?: return
    player.setMediaItem(media)
    if (seekPos != null && seekPos > 0) player.seekTo(seekPos)
    player.prepare()
    player.playWhenReady = true
}
