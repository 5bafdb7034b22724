package app.statusactions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import utils.UriUtils

class SavedStatusUriLoader(
    private val fragment: SavedStatusFragment,
    private val scope: Ref.ObjectRef<*>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(launchScope: CoroutineScope) = load()

    suspend fun load() {
        val files = UriUtils.resolveUris(
            fragment.requireContext(),
            fragment.statusList.map { it.uri }
        )

        // URIs are resolved in the caller's context. Only the follow-up step is moved to the main
        // thread.
        withContext(Dispatchers.Main, DeleteFilesCoroutine(files, fragment, scope, null))
    }
}
