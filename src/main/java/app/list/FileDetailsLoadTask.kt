package app.list

import com.bumptech.glide.Glide
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a thumbnail request for the file and then binds its details, both view steps on the main
 * thread.
 */
class FileDetailsLoadTask(private val holder: VideoHolder, private val details: AfterDownloadActivity.FileDetails) {

    suspend fun run() {
        try {
            val request = Glide.with(holder.itemView.context).load(details.filePath).sizeMultiplier(0.75f).placeholder(R.drawable.music_thumb)
            withContext(Dispatchers.Main) {
                ThumbnailSetter(request, holder).run()
            }
            // Binding the details is skipped when the thumbnail step fails
            withContext(Dispatchers.Main) {
                FileDetailsBinder(holder, details).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
