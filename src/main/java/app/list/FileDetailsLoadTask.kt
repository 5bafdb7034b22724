package app.list

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Builds a thumbnail request for the file and then binds its details, both view steps on the main
 * thread.
 */
class FileDetailsLoadTask(
    private val holder: VideoHolder,
    private val details: AfterDownloadActivity.FileDetails,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val request = Glide.with(holder.itemView.context).load(details.filePath).sizeMultiplier(0.75f).placeholder(R.drawable.music_thumb)
            withContext(Dispatchers.Main) {
                // The thumbnail view of the row (video_item_grid's thumbnail).
                request.into(holder.binding.label as ImageView)
            }
            // Binding the details is skipped when the thumbnail step fails
            withContext(Dispatchers.Main) {
                FileDetailsBinder(holder, details, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
