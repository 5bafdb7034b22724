/*
 * Sets a video's favourite state from notify. False removes it; true adds it and then starts
 * processMusicItem for the video.
 */
package app.gallery

import androidx.lifecycle.viewModelScope
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoSaveAndNotify(
    private val viewModel: GalleryViewModel,
    private val video: VideosModel,
    private val notify: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // setVideoFavorite(video, false) unmarks the video: its favourites entry is removed.
        if (!notify) return viewModel.repository.removeFromFavorites(video)

        viewModel.repository.addToFavorites(video)

        if (notify) {

            // The follow-up is launched in viewModelScope on Dispatchers.IO. So run returns
            // without waiting for it, and it is tied to the view model rather than the caller's
            // scope.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = processMusicItem(viewModel, video, null)
            )
        }
    }
}
