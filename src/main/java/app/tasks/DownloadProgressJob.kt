/*
 * Shows download progress while the current download task runs. It reads the speed-progress
 * channel of CoroutineScopes.currentTask. For each update it works out how many bytes arrived
 * since the last one and feeds that to speedTracker. It then writes a "size/total(speed)" line to
 * statusText and updates progressBar. If there is no current task it returns at once. When the
 * channel fails, the updates stop silently.
 */
package app.tasks

import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.f_2
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.kotlin.spChannel
import scopes.CoroutineScopes
import kotlinx.coroutines.channels.consumeEach
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DownloadProgressJob(
    private val speedTracker: SpeedCalculator,
    private val totalSize: Ref.ObjectRef<*>,
    private val statusText: TextView,
    private val progressBar: ProgressBar,
    private val totalBytesHolder: Ref.LongRef,
    private val fileName: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val offsetHolder = Ref.LongRef()
            val currentTask = CoroutineScopes.currentTask ?: return
            val channel = currentTask.spChannel()
            channel.consumeEach { progress ->
                val offset = progress.currentOffset
                // With updates at offsets 5000 and then 8000, the first delta is 0 because nothing
                // was recorded before it, and the second is 3000.
                val delta = if (offsetHolder.element == 0L) 0L else offset - offsetHolder.element
                offsetHolder.element = offset
                speedTracker.downloading(delta)
                val sizeText = f_2.N0(offset) + "/" + totalSize.element
                statusText.text = sizeText + "(" + speedTracker.speed() + ")"
                // totalBytesHolder is read on every update, so a total set later still takes
                // effect.
                CoroutineScopes.updateProgress(progressBar, offset, totalBytesHolder.element, fileName)
            }
        } catch (e: Exception) {
            // progress updates simply stop when the channel fails
        }
    }
}
