/*
 * Pairs a mutable name with a nullable Uri, defaulting empty and null.
 */
package com.project.videomusicplayer.models

import android.net.Uri

import androidx.annotation.Keep

@Keep
data class PlayerUriModel(
    var name : String = "",
    var uri : Uri? = null
)
