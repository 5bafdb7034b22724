/*
 * Copies prevFile into a folder the user has granted through the Storage Access Framework, then
 * removes the source's media entry. It goes through each tree permission in turn. A permission
 * whose volume does not hold the file, or whose URI is not a tree root, starts OpenTreeCoroutine
 * on the main thread, and the loop moves on. For a matching permission it walks the document tree
 * to the file's parent folder and creates a document named after newFile. It copies the bytes and
 * reports "done" or "notDone" through RenameCallback. rootPath is shared with the caller and holds
 * the volume id of the last permission checked.
 */
package app.coroutines

import android.content.UriPermission
import android.net.Uri
import android.provider.DocumentsContract
import com.project.videomusicplayer.ui.activity.MainActivity
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.MediaHelper
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CopyTreeFilesJob(
    private val permissions: List<UriPermission>,
    private val rootPath: Ref.ObjectRef<String?>,
    private val activity: MainActivity,
    private val prevFile: File,
    private val newFile: File,
    private val newName: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the coroutine body is run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        for (permission in permissions) {
            val rootPathString =
                MainActivity.getStorageVolumeId(permission.uri).also { rootPath.element = it }
            val absolutePath = prevFile.absolutePath
            // A null volume id, a file outside that volume, or a non-root tree URI all count as a
            // mismatch for this permission.
            if (rootPathString == null || !absolutePath.startsWith(rootPathString) || !MainActivity.isTreeRootUri(permission.uri)) {
                withContext(Dispatchers.Main) {
                    OpenTreeCoroutine(rootPath, permissions, activity, null).invokeSuspend(Unit)
                }
                continue
            }
            activity.getPlayerFunctions()
            val callback = RenameCallback(activity, newFile, newName, 0)
            val rootUri = permission.uri
            // The tree's root document, built from buildDocumentUriUsingTree(rootUri, tree document id).
            val rootDoc = DocumentFile.fromTreeUri(activity, rootUri)!!
            val file = prevFile
            val parentPath = file.parent
            val rootDocId = DocumentsContract.getTreeDocumentId(rootUri)
            // Takes the volume part of a tree document id such as "1234-5678:Music", which gives
            // "1234-5678".
            val volumePart = rootDocId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.firstOrNull()
            if (volumePart == null || parentPath == null) {
                callback.invoke("notDone")
                continue
            }
            val segments = parentPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            // For parentPath "/storage/1234-5678/Music/Rock", the volume segment is at index 2, so
            // the walk starts at index 3 and visits "Music" and "Rock". If the volume is not
            // found, startIndex is 0 and the whole path is walked.
            val startIndex = segments.indexOfLast { it == volumePart } + 1
            // If the volume is the last segment, startIndex equals the size and the file goes in
            // the tree root. A missing or non-directory segment along the walk also falls back to
            // rootDoc.
            val targetDir = if (startIndex in segments.indices) {
                segments.subList(startIndex, segments.size).fold<String, DocumentFile?>(rootDoc) { acc, segment ->
                    acc?.findFile(segment)?.takeIf { it.isDirectory }
                } ?: rootDoc
            } else {
                rootDoc
            }
            // The document is created before any bytes are read, so a failed copy can leave an
            // empty or partial document behind.
            val documentFile = targetDir.createFile("application/octet-stream", newFile.name)
            if (documentFile == null) {
                callback.invoke("notDone")
            } else {
                try {
                    activity.contentResolver.openInputStream(Uri.fromFile(file)).use { input ->
                        activity.contentResolver.openOutputStream(documentFile.uri).use { output ->
                            val buffer = ByteArray(1024)
                            var bytesRead = 0
                            while (true) {
                                val read = input?.read(buffer)
                                if (read != null) bytesRead = read
                                // A read of -1 marks end of stream. Otherwise the bytes just read
                                // are written.
                                if (read == -1) break
                                output?.write(buffer, 0, bytesRead)
                            }
                            output?.close()
                            // The source media entry is removed only after the whole stream has
                            // been written.
                            MediaHelper.deleteMediaByPath(activity, file.absolutePath)
                            callback.invoke("done")
                        }
                        input?.close()
                    }
                    // After a successful copy the job returns and skips the remaining permissions.
                    return
                } catch (e: IOException) {
                    // reported as not done below
                }
                callback.invoke("notDone")
            }
        }
    }
}
