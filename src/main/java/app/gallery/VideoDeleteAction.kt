/*
 * Removes one video from the repository's favourites. It fits a suspend CoroutineScope.() -> Unit
 * block, so it can be passed straight to launch.
 */
package app.gallery

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoDeleteAction(
    private val viewModel: GalleryViewModel,
    private val video: VideosModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        viewModel.repository.removeFromFavorites(video)
    }
}
