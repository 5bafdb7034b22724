/*
 * Loads audio data in two passes, one after the other, each with its own MusicCollector. The first
 * pass collects the flow built from AlbumCountLoader, with existingItems passed ahead of the view
 * model. The second pass collects the flow built from FolderListLoader, with the view model passed
 * ahead of audioItems. Loading runs on Dispatchers.IO, while collection stays in the caller's
 * context.
 */
package app.gallery

import android.content.SharedPreferences
import android.util.Log
import app.videos.AlbumCountLoader
import app.videos.FolderListLoader
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadAudioCoroutine(
    private val viewModel: GalleryViewModel,
    private val preferences: SharedPreferences,
    private val existingItems: Set<Any?>,
    private val audioItems: Set<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        try {

            // The second pass starts only after this collection completes. If this pass throws,
            // the second pass never runs.
            flow(
                AlbumCountLoader(
                    preferences,
                    repository = viewModel.repository,
                    null
                )
            ).flowOn(Dispatchers.IO).collect(MusicCollector(existingItems,viewModel))

            flow(FolderListLoader(preferences, viewModel.repository, null)).map {
                it
            }.flowOn(Dispatchers.IO).collect(MusicCollector(viewModel,audioItems))

        }catch (e : Exception){
            // Any failure is only logged, so the caller does not learn that a load failed.
            Log.e("error","getAudioMedia: ",e)
        }

    }

}
