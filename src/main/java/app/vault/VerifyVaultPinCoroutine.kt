package app.vault

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.ui.vault.VaultPinFragment

/** Saves the confirmed PIN. */
suspend fun VerifyVaultPinCoroutine(viewModel: VaultPinFragment) {
    // Writes the confirmed PIN to the PIN file without comparing it.
    viewModel.prefUtil.writeFile(
        viewModel.pinConfirm,
        viewModel.prefUtil.pinFileName
    )
}

/**
 * The coroutine as Java callers start it: runs [VerifyVaultPinCoroutine].
 */
class VerifyVaultPinCoroutine(private val viewModel: VaultPinFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VerifyVaultPinCoroutine(viewModel)
}
