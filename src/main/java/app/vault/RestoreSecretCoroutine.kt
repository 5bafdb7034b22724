/*
 * Reads the stored PIN file on the calling context and passes its contents to
 * ShowPinDialogCoroutine on the main thread.
 */
package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** RestoreSecret Coroutine */
suspend fun RestoreSecretCoroutine(viewModel: ForgotPasswordFragment) {
    val pin = viewModel.fileStore.readFile(viewModel.fileStore.pinFileName)
    // Whatever readFile returned is passed on without a check.
    withContext(Dispatchers.Main.immediate, app.vault.ShowPinDialogCoroutine(viewModel, pin, null) as suspend CoroutineScope.() -> Any?)
}

/**
 * The coroutine as Java callers start it: runs [RestoreSecretCoroutine].
 */
class RestoreSecretCoroutine(private val viewModel: ForgotPasswordFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates to the top-level function of the same name.
     */
    override suspend fun invoke(scope: CoroutineScope) = RestoreSecretCoroutine(viewModel)
}
