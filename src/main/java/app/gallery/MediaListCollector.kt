/*
 * Turns each emitted list of VideosModel into the view model's selected video list plus a parallel
 * list of content URIs for files that still exist. It then posts the list to selectedFolderData.
 */
package app.gallery

import android.util.Log
import androidx.core.content.FileProvider
import com.project.videomusicplayer.models.PlayerUriModel
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import java.io.File

class MediaListCollector(
    private val viewModel: GalleryViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<VideosModel>> {

    override suspend fun emit(value: List<VideosModel>) {
        updateMedia(value)
    }

    suspend fun updateMedia(list: List<VideosModel>) {

        // Rebuilding happens only when the size differs. With 5 stored and 5 incoming, the old
        // lists are kept, but the new list is still posted.
        if (list.size != viewModel.selectedVideoList.size) {

            viewModel.selectedVideoList.clear()
            viewModel.audioList.clear()

            list.forEach {

                // Once the scope is cancelled, this skips each remaining item without stopping the
                // walk.
                if (!scope.isActive) return@forEach

                try {

                    if (File(it.path).exists()) {

                        viewModel.selectedVideoList.add(it)

                        try {

                            // The URI comes from FileProvider under the app's authority. If it
                            // throws, the video stays in selectedVideoList without an audio entry.
                            val uri = FileProvider.getUriForFile(
                                viewModel.context,
                                "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                                File(it.path)
                            )

                            viewModel.audioList.add(
                                PlayerUriModel(it.name, uri)
                            )

                        } catch (e: Exception) {
                            Log.e("error", "getMedia: ", e)
                        }

                    } else {

                        // A missing file is dropped from the stored list and this pass ends without posting
                        viewModel.repository.removeFromRecent(it)
                        return

                    }

                } catch (e: Exception) {
                    Log.e("error", "getMedia: ", e)
                }

            }
        }

        // Nothing is posted after cancellation.
        if (scope.isActive) {
            viewModel.selectedFolderData.postValue(list)
        }
    }
}
