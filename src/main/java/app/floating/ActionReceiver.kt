package app.floating

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.project.videomusicplayer.service.MusicService

/**
 * MusicService's receivers. Kind 1 pauses when the audio output becomes noisy (headphones
 * unplugged). Kind 0 takes the app's player broadcasts: ACTION_PLAY toggles play and pause,
 * ACTION_JUST_PLAY and ACTION_JUST_PAUSE only play or only pause, ACTION_NEXT and ACTION_BACK move
 * in the queue.
 */
class ActionReceiver(private val service: MusicService, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (kind == 1) {
            if (action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) service.pausePlayback()
            return
        }
        when (action) {
            "com.project.videomusicplayer.ACTION_PLAY" -> service.togglePlayPause()
            "com.project.videomusicplayer.ACTION_JUST_PLAY" -> service.setPlayState(PlaybackState2.PLAYING)
            "com.project.videomusicplayer.ACTION_JUST_PAUSE" -> service.pausePlayback()
            "com.project.videomusicplayer.ACTION_NEXT" -> service.playNext(false)
            "com.project.videomusicplayer.ACTION_BACK" -> service.playPrevious()
        }
    }
}
