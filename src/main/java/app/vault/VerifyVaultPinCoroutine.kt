package app.vault

import com.project.videomusicplayer.ui.vault.VaultPinFragment

/** Saves the confirmed PIN. */
suspend fun VerifyVaultPinCoroutine(viewModel: VaultPinFragment) {
    // Writes the confirmed PIN to the PIN file without comparing it.
    viewModel.prefUtil.writeFile(
        viewModel.pinConfirm,
        viewModel.prefUtil.pinFileName
    )
}
