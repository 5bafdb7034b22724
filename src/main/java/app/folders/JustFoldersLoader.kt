package app.folders

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment
import kotlinx.coroutines.Dispatchers

suspend fun JustFoldersSelectionFragment.loadJustFolders() {
    // The stored folders are added to selectedItems before the adapter is set up, so they are
    // already present.
    if (JustFoldersSelectionFragment.folderList != null){
        selectedItems.addAll(JustFoldersSelectionFragment.folderList!!)
    }

    CoroutineLauncher.runInContext(Dispatchers.Main, JustFoldersAdapterSetup(this, null))
}
