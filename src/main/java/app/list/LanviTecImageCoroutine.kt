/*
 * Builds a Glide request for a cross-promotion item's ad file, then passes it with the view holder
 * to AdImageLoader on the main dispatcher; the class wraps this as a suspend lambda over a scope.
 */
package app.list

import com.bumptech.glide.Glide
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lanviTecImageCoroutine(holder: AdViewHolder, item: CrossPromoItem) {
    val glideRequest = Glide.with(holder.itemView.context)
        .load(item.adFile)
        .thumbnail(0.7f)
    // Building the request does not start a load; Glide begins only once a target is given.
    withContext(Dispatchers.Main) {
        AdImageLoader(glideRequest, holder, null).invokeSuspend(Unit)
    }
}

/** The coroutine as Java callers start it: runs [lanviTecImageCoroutine]. */
class LanviTecImageCoroutine(private val holder: AdViewHolder, private val item: CrossPromoItem, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lanviTecImageCoroutine(holder, item)
}
