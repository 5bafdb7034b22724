package app.coroutines

import androidx.compose.ui.platform.f3_2
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.flow.flow

/**
 * Suspends until emitPlayerVideos returns, because the flow is cold and is collected right here.
 */
suspend fun playerStateCollector(playerActivity: PlayerActivityExo) {
    flow { emitPlayerVideos(playerActivity) }.collect(f3_2(playerActivity, 4))
}
