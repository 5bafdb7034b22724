/*
 * Copies PlayerActivityExo.videoList into the PlaybackService playlist on the main thread, then
 * reads currentPos and repeat from the intent and runs PlayNextLoader's invokeSuspend on the main
 * thread.
 */
package app.floating

import android.content.Intent
import android.util.Log
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initPlaybackJob(svc: PlaybackService, intent: Intent?) {
    try {
        withContext(Dispatchers.Main) {
            svc.playlist.clear()
            svc.playlist.addAll(PlayerActivityExo.videoList)
        }
    } catch (e: Exception) {
        Log.e("error", "initializePlayback: ", e)
        // A failed copy skips the rest, so position and repeatMode keep their old values.
        return
    }
    try {
        svc.position = intent?.getIntExtra("currentPos", 0) ?: 0
        intent?.getStringExtra("repeat")?.let {
            svc.repeatMode = it
        }
        withContext(Dispatchers.Main) {
            PlayNextLoader(svc, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        Log.e("error", "initializePlayback: ", e)
    }
}
