/*
 * Builds a Glide request for the activity's path, then moves to the main dispatcher. There it
 * hands the request, the cross-fade factory and the activity to ShowPictureLoader to display the
 * picture.
 */
package app.downloader.ui

import com.bumptech.glide.Glide
import com.project.videomusicplayer.ui.downloader.ShowPictureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PictureLoader — Glide image loader for ShowPictureActivity
 */
class PictureLoader(
    private val activity: ShowPictureActivity,
    private val imageSource: DrawableCrossFadeFactory,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // Using the application context ties this request to the app's lifecycle instead of the
        // activity's.
        val request = Glide.with(activity.applicationContext)
            .load(activity.path)
        withContext(Dispatchers.Main) {
            ShowPictureLoader(request, imageSource, activity, null).invokeSuspend(Unit)
        }
    }
}
