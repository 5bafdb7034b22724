/*
 * Mutable Parcelable record; strings default empty, numbers zero, and type "folder".
 */
package com.project.videomusicplayer.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ParentPlaylistModel(
    var name: String = "",
    var size: String = "",
    var resolution: String = "",
    var thumbnail: String = "",
    var id: Long = 0L,
    var type: String = "folder",
    var lastModified: Long = 0L
) : Parcelable
