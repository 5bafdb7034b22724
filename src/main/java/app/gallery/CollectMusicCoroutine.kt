package app.gallery

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One entry of the folder scan, handled on the main thread: the view model files it under its
 * folder, or ends the scan on the "finished-1" marker (GalleryViewModel.processMusicItem).
 */
class CollectMusicCoroutine(
    private val music: MusicModel,
    private val seen: Set<*>,
    private val viewModel: GalleryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = GalleryViewModel.processMusicItem(viewModel, music)
}
