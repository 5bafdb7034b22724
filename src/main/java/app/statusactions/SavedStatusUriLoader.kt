package app.statusactions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

class SavedStatusUriLoader(
    private val fragment: SavedStatusFragment,
    private val scope: Ref.ObjectRef<*>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(launchScope: CoroutineScope) = load()

    /**
     * Deletes the files of the checked statuses (saved statuses are plain files under
     * Download/Vplay/status); the result stays true only if every file went.
     */
    suspend fun load() {
        val deleted = Ref.BooleanRef()
        deleted.element = true
        for (status in fragment.statusList.toList()) {
            if (!File(status.filePath).delete()) {
                deleted.element = false
            }
        }

        // The files are deleted in the caller's context. Only the follow-up step is moved to the
        // main thread.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, DeleteFilesCoroutine(deleted, fragment, scope, null) as suspend CoroutineScope.() -> Unit)
    }
}
