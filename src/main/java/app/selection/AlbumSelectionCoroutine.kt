package app.selection

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment
import coroutines.MainDispatcher

/**
 * Runs the album adapter setup task on MainDispatcher for this fragment.
 */
suspend fun AlbumFolderSelectionFragment.albumSelectionCoroutine() {
    CoroutineLauncher.runInContext(MainDispatcher, AlbumAdapterSetupTask(this, null))
}
