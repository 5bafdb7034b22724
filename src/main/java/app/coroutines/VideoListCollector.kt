/*
 * Receives each video model emitted during a folder load. Every item except the one already
 * playing and the "finished-1" end marker is added to ItemRegistry and to the player's shared
 * video list. The end marker sets folderFetched. While FloatingViewService runs, the loading
 * animation and the player stop with service start are done on the main thread.
 */
package app.coroutines

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.media3.common.MediaItem
import com.project.videomusicplayer.models.PlayerUriModelExo
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import app.media2.ItemRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class VideoListCollector(

    private val scope: CoroutineScope,

    private val item_uri_string: String,

    private val activity: PlayerActivityExo
) : FlowCollector<VideosModel>
{
    suspend fun setList(model: VideosModel) {
        // After the scope is cancelled, later emissions return early without changing any list.
        if (!scope.isActive) {
            return
        }
        Log.i("checkList", "setList: $model")
        // A model named "finished-1" marks the end of the folder listing.
        if (item_uri_string != model.path && model.name != "finished-1") {
            ItemRegistry.items.add(model)
        }
        try {
            if (item_uri_string != model.path && model.name != "finished-1") {
                val mediaItem = MediaItem.Builder().setUri(model.path).build()
                // Adds to the static videoList hold that list's own lock.
                synchronized(PlayerActivityExo.videoList) {
                    // A model with a null uri is still added to ItemRegistry, but it is not added
                    // to videoList.
                    model.uri?.let { uri ->
                        PlayerActivityExo.videoList.add(
                            PlayerUriModelExo(
                                model.name, Uri.parse(uri),
                                mediaItem
                            )
                        )
                    }
                }
            } else if (model.name == "finished-1") {
                activity.folderFetched = true
            }
            if (FloatingViewService.isRunning) {
                // The animation is shown only if it is not already visible, so repeated emissions
                // don't restart it.
                if (activity.binding!!.loadingAnim.visibility != View.VISIBLE) {
                    withContext(Dispatchers.Main) {
                        LoadingAnimationShower(activity, null).invokeSuspend(Unit)
                    }

                }

                try {
                    // The player is stopped and the service started only once, when the end marker
                    // arrives.
                    if (model.name == "finished-1") {
                        withContext(Dispatchers.Main) {
                            StopPlayerAndStartService(activity, null).invokeSuspend(Unit)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "setList: ", e)

                }
            }
        } catch (e: Exception) {
            Log.e("error", "setList: ", e)
        }
        Log.i("TAG", "setList: $model")
    }

    /**
     * Each emitted value goes straight to setList, so the cancellation check applies to every
     * item.
     */
    override suspend fun emit(value: VideosModel) {
        setList( value )
    }
}
