package app.coroutines

import android.net.Uri
import androidx.compose.ui.platform.f3_2
import androidx.media3.common.MediaItem
import app.media2.ItemRegistry
import com.project.videomusicplayer.models.PlayerUriModelExo
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.VideosModelForPlayList
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Suspends until emitPlayerVideos returns, because the flow is cold and is collected right here.
 */
suspend fun playerStateCollector(playerActivity: PlayerActivityExo) {
    flow<Any?> { emitPlayerVideos(playerActivity) }.collect(f3_2(playerActivity, 4))
}

/**
 * Emits a PlayerUriModelExo for each video or playlist entry of ItemRegistry.items that has a uri,
 * in list order. A copy of the list is walked, so changes made meanwhile do not affect it.
 */
suspend fun FlowCollector<Any?>.emitPlayerVideos(playerActivity: PlayerActivityExo) {
    for (media in ArrayList(ItemRegistry.items)) {
        val name: String
        val uri: String?
        when (media) {
            is VideosModel -> { name = media.name; uri = media.uri }
            is VideosModelForPlayList -> { name = media.name; uri = media.uri }
            else -> continue
        }
        if (uri != null) {
            emit(PlayerUriModelExo(name, Uri.parse(uri), MediaItem.fromUri(Uri.parse(uri))))
        }
    }
}
