/*
 * Collects favourite-video lists from FavoriteVideosLoader into VideoListCollector, which receives
 * this coroutine's scope. Because of debounce(1000), a list is delivered only after one second
 * with no newer emission. For example, lists emitted 300 ms apart collapse to the last one.
 */
package app.gallery

import com.project.videomusicplayer.models.VideosModel
import android.content.SharedPreferences
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import app.videos.FavoriteVideosLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class VideoLoadCoroutine(
    private val viewModel: GalleryViewModel,
    private val preferences: SharedPreferences,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope : CoroutineScope) {
        val flow = flow<List<VideosModel>> { FavoriteVideosLoader(preferences, viewModel.repository)(this as FlowCollector<Any>) }
        flow.debounce(1000L).collect(VideoListCollector(viewModel,scope))

    }

}
