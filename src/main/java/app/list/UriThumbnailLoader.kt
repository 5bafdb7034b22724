/*
 * Builds a Glide request for the uri at three-quarters size, using the context of the holder's
 * image view, then hands that request and the holder to ImageSetJob on the main thread; invoke
 * simply delegates to load.
 */
package app.list

import android.net.Uri
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriThumbnailLoader(private val holder: FeedbackHolder, private val uri: Uri, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val request = Glide.with(holder.image.context).load(uri).sizeMultiplier(0.75f)
        withContext(Dispatchers.Main) {
            ImageSetJob(request, holder, null).invokeSuspend(Unit)
        }
    }
}
