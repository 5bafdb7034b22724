package app.floating

import android.media.MediaPlayer
import android.util.Log

/**
 * Logs a MediaPlayer error and reports it handled, so the completion listener is not called for
 * it.
 */
class ErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e("MusicService", "onError: what=$what extra=$extra")
        return true
    }
}
