/*
 * Checks a typed PIN by its length and hands the result to a main-thread step. A four-character
 * entry becomes the new PIN when none is stored, and otherwise is compared with the stored one.
 * Longer entries go to the incorrect-PIN step.
 */
package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.ui.vault.VaultPinFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Check pin Coroutine */
suspend fun CheckVaultPinCoroutine(viewModel: VaultPinFragment, pinFirst: String) {
    when {
        pinFirst.length == 4 -> {
            when {
                viewModel.prefUtil.hasPin().not() -> withContext(Dispatchers.Main.immediate, app.vault.PinSubmitContinuation(viewModel, pinFirst, null) as suspend CoroutineScope.() -> Any?)

                else -> {
                    // The PIN file is read only once a PIN exists, so first-time setup never reads
                    // it.
                    val pin = viewModel.prefUtil.readFile(viewModel.prefUtil.pinFileName)
                    withContext(Dispatchers.Main.immediate, app.vault.VerifyPinCoroutine(pin, pinFirst, viewModel, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }

        // An entry of one to three characters starts no check.
        pinFirst.length < 4 -> return

        else -> withContext(Dispatchers.Main.immediate, app.vault.IncorrectPinContinuation(viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}

/**
 * The coroutine as Java callers start it: runs [CheckVaultPinCoroutine].
 */
class CheckVaultPinCoroutine(private val viewModel: VaultPinFragment, private val pinFirst: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CheckVaultPinCoroutine(viewModel, pinFirst)
}
