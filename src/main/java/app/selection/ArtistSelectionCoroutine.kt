package app.selection

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment
import kotlinx.coroutines.Dispatchers

/**
 * Runs the artist adapter setup task on Dispatchers.Main for this fragment.
 */
suspend fun ArtistFolderSelectionFragment.artistSelectionCoroutine() {
    CoroutineLauncher.runInContext(Dispatchers.Main, ArtistAdapterSetupTask(this, null))
}
