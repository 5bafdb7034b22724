package app.gallery

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The follow-up of VideoSaveAndNotify once a video is saved as a favourite: the loaded videos with
 * its id are marked favourite too (UnfavoriteVideoCoroutine does the reverse).
 */
fun processMusicItem(
    viewModel: GalleryViewModel,
    video: VideosModel,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    try {
        // A copy is walked; it holds the same objects, so setting the flag changes the originals.
        ArrayList(viewModel.allVideos).forEach { if (it.id == video.id) it.isFav = true }
    } catch (e: Exception) {
    }
}
