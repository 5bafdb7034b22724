/*
 * Moves one track into private app storage in three stages, and each stage runs only if the one
 * before it succeeded. First, the source file is copied under a generated name into
 * filesDir/private/files. Second, a comma-separated row describing the track is appended to
 * encrypted_audio.txt, and onDone then runs on the main thread. Third, FolderEncrypter is launched
 * in the view model's scope. A file-not-found or IO failure in the first two stages is logged, and
 * the method returns early.
 */
package app.gallery

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.view_models.VaultViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaultWriteCoroutine(
    private val viewModel: VaultViewModel,
    private val musicModel: MusicModel,
    private val onDone: () -> Unit
) {

    suspend operator fun invoke() {
        lateinit var file: File
        lateinit var fileName: String
        lateinit var source: String
        try {
            // This flag is set before any work starts. The third stage checks it and clears it.
            viewModel.pendingEncryption = true
            val directory = File(viewModel.context.filesDir, "private/files/")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            file = File(directory, "encrypted_audio.txt")

            if (!file.exists()) {
                file.createNewFile()
            }

            val sourceFile = File(musicModel.path)
            // The stored copy keeps the source's extension, so "/music/a.flac" becomes ".flac". A
            // source file that does not exist gets ".mp3".
            val extension = if (sourceFile.exists()) ".${sourceFile.extension}" else ".mp3"
            fileName = VaultViewModel.generateFileName(viewModel) + extension
            val target = File(directory, fileName)
            source = musicModel.path
            val destination = target.absolutePath

            withContext(Dispatchers.IO) {
                // A null result from the copy is turned into an IOException, which the catch below
                // handles like any other copy failure.
                FileCopier(viewModel, source, destination, null).invokeSuspend(Unit)
            } ?: throw IOException("copy failed: $source")

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e("TAG", "File not found: " + e.message)
            return
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "IO Exception: " + e.message)
            return
        }

        try {

            // The writer opens in append mode (the second argument is true), so rows from earlier
            // tracks are kept.
            val fw = FileWriter(file, true)
            try {
                fw.write("$source,${musicModel.id},${musicModel.duration},${musicModel.size},${musicModel.resolution},$fileName\n")

                fw.flush()
            } finally {
                fw.close()
            }
            // onDone is called only after the row has been flushed and the file closed.
            withContext(Dispatchers.Main) {
                onDone()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e("TAG", "File not found: " + e.message)
            return
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "IO Exception: " + e.message)
            return
        }

        try {

            if (viewModel.pendingEncryption) {
                // The encryption job is launched and not awaited. The flag below is therefore
                // cleared before encryption has finished.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    FolderEncrypter(viewModel).invoke()
                }
                viewModel.pendingEncryption = false

            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e("TAG", "File not found: " + e.message)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "IO Exception: " + e.message)
        }
    }

}
