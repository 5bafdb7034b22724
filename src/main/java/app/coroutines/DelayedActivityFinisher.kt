package app.coroutines

import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.delay

suspend fun delayedActivityFinisher(playerActivity: PlayerActivityExo) {
    // The activity finishes 500 ms later unless this coroutine is cancelled first.
    delay(500L)
    playerActivity.finish()
}
