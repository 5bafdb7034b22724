/*
 * Writes the fragment's confirmed PIN to the PIN file. An IOException is caught and reported in a
 * snackbar on the main thread, and nothing else follows either way.
 */
package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.ui.vault.VaultPinFragment
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** Saves the confirmed PIN. */
suspend fun VerifyVaultPinCoroutine(viewModel: VaultPinFragment) {
    try {
        viewModel.prefUtil.writeFile(viewModel.pinConfirm, viewModel.prefUtil.pinFileName)
    } catch (e: IOException) {
        // Through as? and ?., a null activity or one that is not MainActivity skips the message.
        withContext(Dispatchers.Main) { (viewModel.activity as? MainActivity)?.showSnackbar("Unable to save PIN") }
    }
}

/**
 * The coroutine as Java callers start it: runs [VerifyVaultPinCoroutine].
 */
class VerifyVaultPinCoroutine(private val viewModel: VaultPinFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VerifyVaultPinCoroutine(viewModel)
}
