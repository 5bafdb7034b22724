package app.coroutines

import androidx.compose.ui.platform.f3_2
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Suspends until emitPlayerVideos returns, because the flow is cold and is collected right here.
 */
suspend fun playerStateCollector(playerActivity: PlayerActivityExo) {
    flow<Any?> { emitPlayerVideos(playerActivity) }.collect(f3_2(playerActivity, 4))
}

/**
 * Emits what setList emits: the item to start playback from (setList fills the player's list).
 */
suspend fun FlowCollector<Any?>.emitPlayerVideos(playerActivity: PlayerActivityExo) {
    emitAll(setList(playerActivity))
}
