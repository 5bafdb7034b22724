/*
 * Every property, including each nested media entry's, is nullable and defaults to null, so an
 * instance can be built from any subset of fields.
 */
package com.example.scrapping.model

import androidx.annotation.Keep

@Keep
data class SocialResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val whatsTheError: String? = null,
    val medias: List<Media>? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val duration: String? = null
) {
    /**
     * Kept like its outer class so shrinking leaves its names intact.
     */
    @Keep
    data class Media(
        val extension: String? = null,
        val quality: String? = null,
        val thumbnail: String? = null,
        val type: String? = null,
        val url: String? = null,
    )
}
