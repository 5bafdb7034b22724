package app.gallery

import com.project.videomusicplayer.view_models.VaultViewModel

/**
 * Runs after VaultWriteCoroutine has copied a song into the vault and recorded it: reloads the
 * vault's audio list (ReadAudioFilesTask), as VaultEncryptTask reloads the video list.
 */
class FolderEncrypter(private val viewModel: VaultViewModel) {
    operator fun invoke() {
        ReadAudioFilesTask(viewModel, null).invokeSuspend(Unit)
    }
}
