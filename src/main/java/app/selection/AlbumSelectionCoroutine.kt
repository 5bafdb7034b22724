package app.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment
import kotlinx.coroutines.Dispatchers

/**
 * Runs the album adapter setup task on Dispatchers.Main for this fragment.
 */
suspend fun AlbumFolderSelectionFragment.albumSelectionCoroutine() {
    CoroutineLauncher.runInContext(Dispatchers.Main, AlbumAdapterSetupTask(this, null))
}

/**
 * The coroutine as Java callers start it: runs [albumSelectionCoroutine].
 */
class AlbumSelectionCoroutine(private val fragment: AlbumFolderSelectionFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.albumSelectionCoroutine()
}
