package com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model

/**
 * One promoted app of the cross-promotion panel: its image, its store link, the ad type and the
 * title reported when it is clicked.
 */
data class CrossPromoItem(
    val adFile: String? = null,
    val link: String? = null,
    val adType: String? = null,
    val title: String? = null
)
