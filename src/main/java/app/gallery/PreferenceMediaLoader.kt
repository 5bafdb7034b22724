/*
 * Runs RecentVideosLoader over the shared preferences and repository in a cold flow. Each list
 * that survives a one-second debounce goes to MediaListCollector.
 */
package app.gallery

import com.project.videomusicplayer.models.VideosModel
import android.content.SharedPreferences
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import app.videos.RecentVideosLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.FlowPreview::class)
class PreferenceMediaLoader(
    private val viewModel: GalleryViewModel,
    private val preferences: SharedPreferences,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)
    suspend fun load(scope: CoroutineScope) {

        // The flow's collector is handed over typed as FlowCollector<Any>, so whatever the loader
        // emits is passed on as a list of VideosModel.
        flow<List<VideosModel>> { RecentVideosLoader(preferences, viewModel.repository)(this as FlowCollector<Any>) }
            .debounce(1000)
            .collect(MediaListCollector(viewModel, scope))
    }
}
