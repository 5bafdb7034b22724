package app.list

import com.bumptech.glide.Glide
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lanviTecImageCoroutine(holder: AdViewHolder, item: CrossPromoItem) {
    // Only builds the request; thumbnail(0.7f) first shows a 70%-size copy while the full image
    // loads.
    val glideRequest = Glide.with(holder.itemView.context)
        .load(item.adFile)
        .thumbnail(0.7f)
    withContext(Dispatchers.Main) {
        LanviTecImageLoader(glideRequest, holder)
    }
}
