/*
 * Attaches the application-wide ExoPlayer to the activity, building it on first use, then runs
 * exoPlayerInitializer on the main dispatcher.
 */
package app.coroutines

import androidx.media3.exoplayer.ExoPlayer
import com.project.videomusicplayer.app.MyApplication
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playerSetupCoroutine(playerActivity: PlayerActivityExo) {
    val myApp = playerActivity.application
    val muteWorker = myApp as? MyApplication
    // If the application is not a MyApplication, player keeps its current value and initialization
    // still runs.
    muteWorker?.let { app ->
        // The player is shared through the application and created only once
        if (app.configStore == null) {
            val controller = ExoPlayer.Builder(app.applicationContext).build()
            synchronized(app) {
                app.configStore = controller
            }
        }
        playerActivity.player = app.configStore
    }
    // The initializer touches views and the player, so it is switched to Main.
    withContext(Dispatchers.Main) { exoPlayerInitializer(playerActivity) }
}
