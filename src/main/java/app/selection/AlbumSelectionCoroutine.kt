package app.selection

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment
import kotlinx.coroutines.Dispatchers

/**
 * Runs the album adapter setup task on Dispatchers.Main for this fragment.
 */
suspend fun AlbumFolderSelectionFragment.albumSelectionCoroutine() {
    CoroutineLauncher.runInContext(Dispatchers.Main, AlbumAdapterSetupTask(this, null))
}
