/*
 * Creates a playlist named target.name and, when the returned id is not -1, adds the cleaner
 * adapter's selected items to it. Nothing is added when the adapter is null. coroutineScope runs
 * CreatePlaylistLauncher as a scope block and returns its Deferred, whose id is then awaited.
 */
package app.cleaner

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner
import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import app.gallery.CreatePlaylistLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApplyVideoCount(
    private val cleaner: Largevideocleaner,
    private val target: CleanerArgs,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both invoke overloads run the same body, and the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val playlistLauncher = CreatePlaylistLauncher(cleaner.getGalleryViewModel(), target.name, null)
        val playlistDeferred = coroutineScope(playlistLauncher as suspend CoroutineScope.() -> Deferred<Long>)
        val playlistId = playlistDeferred.await()
        if (playlistId != -1L) {
            val adapter = cleaner.adapter
            if (adapter != null) {
                cleaner.getGalleryViewModel().addToPlaylist(playlistId, adapter.selectedItems as ArrayList<VideosModel>)
            }
        }
    }
}
