/*
 * Prepares the folder selection screen by copying the shared folderList into the fragment's
 * selectedItems. It then runs JustFoldersAdapterSetup on the main dispatcher. JustFoldersLoader
 * wraps this for callers that need a suspend (CoroutineScope) -> Unit.
 */
package app.folders

import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun JustFoldersSelectionFragment.loadJustFolders() {
    // When the list is null, nothing is copied. Copying first means selectedItems already holds
    // the folders when the setup task runs.
    if (JustFoldersSelectionFragment.folderList != null){
        selectedItems.addAll(JustFoldersSelectionFragment.folderList!!)
    }

    CoroutineLauncher.runInContext(Dispatchers.Main, JustFoldersAdapterSetup(this, null))
}

/** The form Java callers launch. */
class JustFoldersLoader(private val fragment: JustFoldersSelectionFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call only runs loadJustFolders.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadJustFolders()
}
