package app.vault

import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** RestoreSecret Coroutine */
suspend fun RestoreSecretCoroutine(viewModel: ForgotPasswordFragment) {
    val pin = viewModel.prefUtil.readFile(viewModel.prefUtil.pinFileName)
    // The PIN is passed to the dialog on the main thread exactly as read.
    withContext(Dispatchers.Main.immediate) { app.vault.ShowPinDialogCoroutine(pin) }
}
