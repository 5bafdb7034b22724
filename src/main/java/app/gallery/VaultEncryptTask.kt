/*
 * Moves one video into the vault. It copies the file into the app's private files directory under
 * a generated name, appends a record for it to encrypted.txt, runs the callback on the main
 * thread, and then starts a reload of the vault files. The steps are ordered so that a failed copy
 * throws before any record is written or the callback runs. isEncrypting is set at the start and
 * cleared once the reload has been launched.
 */
package app.gallery

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.VaultViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VaultEncryptTask(
    private val vaultViewModel: VaultViewModel,
    private val video: VideosModel,
    private val callback: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        try {
            vaultViewModel.isEncrypting = true
            val privateDir = File(vaultViewModel.context.filesDir, "private/files/")
            if (!privateDir.exists()) {
                privateDir.mkdirs()
            }
            val txtFile = File(privateDir, "encrypted.txt")
            if (!txtFile.exists()) {
                txtFile.createNewFile()
            }
            // The source's extension is kept when the file exists, so clip.mkv gives .mkv;
            // otherwise the copy is named with .mp4.
            val extension = if (File(video.path).exists()) "." + File(video.path).extension else ".mp4"
            val fileName = vaultViewModel.generateName() + extension
            val destFile = File(privateDir, fileName)
            // A null result from FileCopier counts as a failed copy and becomes an IOException,
            // which skips the record, the callback and the reload.
            withContext(Dispatchers.IO) { FileCopier(vaultViewModel, video.path, destFile.absolutePath, null).invokeSuspend(Unit) }
                ?: throw IOException("copy failed: ${video.path}")

            // One record per line: original path, id, duration, size, resolution, stored file name
            val fileWriter = FileWriter(txtFile, true)
            val entry = "${video.path},${video.id},${video.duration},${video.size},${video.resolution},${fileName}"
            // The finally closes the appending writer even when write or flush throws.
            try {
                fileWriter.write("$entry\n")
                fileWriter.flush()
            } finally {
                fileWriter.close()
            }

            withContext(Dispatchers.Main) { InvokeActionAlt(callback, null).invokeSuspend(Unit) }

            if (vaultViewModel.isEncrypting) {
                // The reload is launched in viewModelScope on IO and not awaited, so the flag is
                // cleared right after the launch.
                vaultViewModel.viewModelScope.launch(Dispatchers.IO) { ReadVideoFilesTask(vaultViewModel, null).invokeSuspend(Unit) }
                vaultViewModel.isEncrypting = false
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e("TAG", "File not found: ${e.message}")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "IO Exception: ${e.message}")
        }
    }
}
