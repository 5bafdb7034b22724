package com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model

/**
 * One panel of the cross-promotion answer: where it shows (placement, e.g. "Exitpanel",
 * "Settingpanel") and the promoted apps it holds.
 */
data class CrossPromo(
    val placement: String? = null,
    val ads: PanelItems? = null
)

/** The promoted apps of a panel, shown as icons. */
data class PanelItems(
    val icon: List<CrossPromoItem>? = null
)
