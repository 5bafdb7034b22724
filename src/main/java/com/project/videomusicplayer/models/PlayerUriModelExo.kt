/*
 * Adds a nullable Media3 MediaItem to a name and Uri; @Keep retains it during code shrinking.
 */
package com.project.videomusicplayer.models

import android.net.Uri

import androidx.annotation.Keep

import androidx.media3.common.MediaItem

@Keep
data class PlayerUriModelExo(
    var name : String = "",
    var uri : Uri? = null,
    var media : MediaItem? = null
)
