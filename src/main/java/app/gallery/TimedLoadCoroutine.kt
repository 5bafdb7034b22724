package app.gallery

import android.content.SharedPreferences
import androidx.compose.ui.platform.f3_2
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.videos.FolderListLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TimedLoadCoroutine(
    private val viewModel: GalleryViewModel,
    private val preferences: SharedPreferences,
    private val prefKey: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
   suspend operator fun invoke(){
       // Only the tracks of the folder named by prefKey (for example Download/VideoToMP3) are kept,
       // and the scan's end marker.
       val flow = flow(FolderListLoader(preferences, viewModel.repository, null)).filter {
           it.name == "finished-1" || it.type == "audio" && (prefKey == null || java.io.File(it.path).parent == prefKey)
       }.flowOn(Dispatchers.IO)
       // Each item goes to processMusicItem (f3_2 kind 8), which files a track and ends the load.
       flow.collect(f3_2(viewModel, 8))

    }

}
