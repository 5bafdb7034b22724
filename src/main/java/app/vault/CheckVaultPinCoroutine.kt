package app.vault

import com.project.videomusicplayer.ui.vault.VaultPinFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Check pin Coroutine */
suspend fun CheckVaultPinCoroutine(viewModel: VaultPinFragment, pinFirst: String) {
    when {
        pinFirst.length == 4 -> {
            when {
                // With no stored PIN, four digits start setup instead of being checked.
                viewModel.prefUtil.hasPin().not() -> withContext(Dispatchers.Main.immediate) {
                    app.vault.PinSubmitContinuation(pinFirst)
                }

                else -> {
                    val pin = viewModel.prefUtil.readFile(viewModel.prefUtil.pinFileName)
                    withContext(Dispatchers.Main.immediate) { app.vault.VerifyPinCoroutine(pin, pinFirst) }
                }
            }
        }

        // Fewer than four digits means input is incomplete, so nothing happens.
        pinFirst.length < 4 -> return

        else -> withContext(Dispatchers.Main.immediate) {
            // More than four digits counts as a wrong PIN.
            app.vault.IncorrectPinContinuation()
        }
    }
}
