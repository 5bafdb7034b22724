package viewholder

import com.project.videomusicplayer.status_saver.model.Status
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Deletes one saved status (the file at its path, or through its content uri when the path is not
 * a file), then reports the outcome and closes the progress dialog held in [dialogRef] on the main
 * thread (DeleteFilesSuspendLambda).
 */
class SavedStatusHandler(
    private val adapter: SavedStatusAdapter,
    private val status: Status,
    private val dialogRef: Ref.ObjectRef<*>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = Ref.BooleanRef()
        result.element = try {
            val file = File(status.filePath)
            if (file.exists()) file.delete()
            else adapter.context.contentResolver.delete(status.uri, null, null) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, DeleteFilesSuspendLambda(result, adapter, dialogRef, null) as suspend CoroutineScope.() -> Unit)
    }
}
