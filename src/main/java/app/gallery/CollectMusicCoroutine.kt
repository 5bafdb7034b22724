package app.gallery

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One entry of the audio scan, handled on the main thread by GalleryMusicAdder: a song not seen
 * before joins the song list and its folder, artist and album groups; "finished-1" ends the scan.
 */
class CollectMusicCoroutine(
    private val music: MusicModel,
    private val seen: Set<*>,
    private val viewModel: GalleryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        GalleryMusicAdder(music, seen as MutableSet<Any?>, viewModel, null).invoke(scope, null)
    }
}
