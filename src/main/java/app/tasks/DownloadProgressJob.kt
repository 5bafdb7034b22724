package app.tasks

import android.widget.ProgressBar
import android.widget.TextView
import base.AppBaseFragment
import com.bumptech.glide.f_2
import download.TaskSpeed
import scopes.CoroutineScopes
import kotlinx.coroutines.channels.consumeEach
import refs.LongRef
import refs.StringRef

class DownloadProgressJob(
    private val speedTracker: TaskSpeed,
    private val totalSize: StringRef,
    private val statusText: TextView,
    private val progressBar: ProgressBar,
    private val totalBytesHolder: LongRef,
    private val fileName: String,
) {
    suspend fun run() {
        try {
            val offsetHolder = LongRef()
            // Without a current task nothing is consumed and the progress views are never updated.
            val currentTask = CoroutineScopes.currentTask ?: return
            val channel = AppBaseFragment.progressChannel(currentTask)
            channel.consumeEach { progress ->
                val offset = progress.currentOffset
                // The first update only records the offset, so bytes already present are not
                // counted as speed. Offsets 4096 then 6144 add 0 and then 2048 bytes.
                val delta = if (offsetHolder.value == 0L) 0L else offset - offsetHolder.value
                offsetHolder.value = offset
                speedTracker.addBytes(delta)
                val sizeText = f_2.N0(offset) + "/" + totalSize.value
                statusText.text = sizeText + "(" + speedTracker.speedText() + ")"
                CoroutineScopes.updateProgress(progressBar, offset, totalBytesHolder.value, fileName)
            }
        } catch (e: Exception) {
            // progress updates simply stop when the channel fails
        }
    }
}
