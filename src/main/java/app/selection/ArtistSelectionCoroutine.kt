package app.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment
import kotlinx.coroutines.Dispatchers

/**
 * Runs the artist adapter setup task on Dispatchers.Main for this fragment.
 */
suspend fun ArtistFolderSelectionFragment.artistSelectionCoroutine() {
    CoroutineLauncher.runInContext(Dispatchers.Main, ArtistAdapterSetupTask(this, null))
}

/**
 * The coroutine as Java callers start it: runs [artistSelectionCoroutine].
 */
class ArtistSelectionCoroutine(private val fragment: ArtistFolderSelectionFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.artistSelectionCoroutine()
}
