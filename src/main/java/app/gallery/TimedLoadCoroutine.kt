package app.gallery

import android.content.SharedPreferences
import androidx.compose.ui.platform.f3_2
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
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
       val flow = flow(FolderListLoader(preferences, viewModel.repository, null)).map {
           it
       }.flowOn(Dispatchers.IO)
       // debounce(5000L) forwards a folder list only after 5 seconds with no newer emission, so a
       // burst of updates collapses into its last value.
       // Each track is filed into its folder (f3_2 kind 8: addAudioToFolder).
       flow.debounce(5000L).collect(f3_2(viewModel, 8))

    }

}
