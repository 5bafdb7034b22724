/*
 * Runs PlaylistsLoader inside a cold flow and attaches FolderScanCompletion for when that flow
 * ends. Debounced values then go to VideoListCollector2 together with the caller's scope.
 */
package app.gallery

import com.project.videomusicplayer.view_models.GalleryViewModel
import handlers.FolderScanCompletion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import app.videos.PlaylistsLoader
import kotlin.coroutines.Continuation

@OptIn(kotlinx.coroutines.FlowPreview::class)
class DebouncedFolderScan(
    private val viewModel: GalleryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scan(scope)
    suspend fun scan(scope: CoroutineScope) {

        // Values emitted less than 1000 ms apart collapse to the latest one, and the final value
        // still arrives when the loader finishes.
        flow<Any> { PlaylistsLoader(viewModel.repository)(this) }
            .onCompletion(FolderScanCompletion(3, null))
            .debounce(1000)
            .collect(VideoListCollector2(viewModel, scope, 1))
    }
}
