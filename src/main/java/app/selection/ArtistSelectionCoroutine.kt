package app.selection

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment
import coroutines.MainDispatcher

/**
 * Runs the artist adapter setup task on MainDispatcher for this fragment.
 */
suspend fun ArtistFolderSelectionFragment.artistSelectionCoroutine() {
    CoroutineLauncher.runInContext(MainDispatcher, ArtistAdapterSetupTask(this, null))
}
