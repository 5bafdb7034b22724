package app.folders

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FolderSelectionFragment.loadFolderSelection() {
    // The audio of the selected folder is added before the adapter is set up, so it is already in
    // songList.
    if (FolderSelectionFragment.selectedFolder != null) {
        songList.addAll(FolderSelectionFragment.selectedFolder!!.audioList)
    }
    CoroutineLauncher.runInContext(Dispatchers.Main, FolderSelectionAdapterSetup(this, null))
}

/** The form Java callers launch. */
class FolderSelectionLoader(private val fragment: FolderSelectionFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadFolderSelection()
}
