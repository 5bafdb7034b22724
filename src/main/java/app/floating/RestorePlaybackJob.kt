/*
 * Restores FloatingViewService from an intent. It reads seekPos, currentPos and repeat into the
 * service, refills the playlist from PlayerActivityExo.videoList, and then seeks on the main
 * thread. RestorePlaybackJob wraps this as a suspend function object.
 */
package app.floating

import android.content.Intent
import android.util.Log
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restorePlaybackJob(
    intent: Intent?,
    svc: FloatingViewService
) {
    val seekPos = try {
        // seekPos is -1 when the extra is missing and null when the intent is null; either value
        // is passed on to seekToSavedPosition.
        val sp = intent?.getLongExtra("seekPos", -1)
        svc.currentIndex = intent?.getIntExtra("currentPos", 0) ?: 0
        intent?.getStringExtra("repeat")?.let {
            svc.repeatMode = it
        }
        sp
    } catch (e: Exception) {
        Log.e("error", "onStartCommand: ", e)
        return
    }

    try {
        // The playlist is refilled on the caller's dispatcher; only the seek switches to Main.
        svc.playlist.clear()
        svc.playlist.addAll(PlayerActivityExo.videoList)
        // The saved position is applied on the main thread
        withContext(Dispatchers.Main) {
            seekToSavedPosition(svc, seekPos)
        }
    } catch (e: Exception) {
        Log.e("error", "onStartCommand: ", e)
    }
}

/** The form FloatingViewService launches. */
class RestorePlaybackJob(private val intent: Intent?, private val svc: FloatingViewService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restorePlaybackJob(intent, svc)
}
