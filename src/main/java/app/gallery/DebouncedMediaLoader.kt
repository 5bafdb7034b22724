/*
 * Loads the videos of one playlist, chosen by mediaId, through PlaylistVideosLoader and passes
 * debounced results to VideoListCollector2 in the caller's scope.
 */
package app.gallery

import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import app.videos.PlaylistVideosLoader
import kotlin.coroutines.Continuation

@OptIn(kotlinx.coroutines.FlowPreview::class)
class DebouncedMediaLoader(
    private val viewModel: GalleryViewModel,
    private val mediaId: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)
    suspend fun load(scope: CoroutineScope) {

        // The loader starts only when collect runs, and load suspends until it finishes.
        flow<Any> { PlaylistVideosLoader(viewModel.repository, mediaId)(this) }
            .debounce(1000)
            .collect(VideoListCollector2(viewModel, scope, 0))

    }
}
