/*
 * Runs a LanviTecFetchTask for the view model's repository and the given name on Dispatchers.IO,
 * suspending until it finishes. LanviTecLoader exposes this as a suspend (CoroutineScope) -> Unit
 * for Java callers.
 */
package app.lanvitec

import coroutines.DispatcherIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lanvitec.data.LanviTecFetchTask
import com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LanviTecViewModel.loadLanviTec(name: String?) {
    // The task is the block passed to withContext, so the fetch runs on the IO dispatcher. A null
    // name is passed through unchanged.
    withContext(Dispatchers.IO, LanviTecFetchTask(repository, name, null))
}

/** The form Java callers launch. */
class LanviTecLoader(private val viewModel: LanviTecViewModel, private val name: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLanviTec(name)
}
