/*
 * Immutable audio folder record; artist and album default empty, folderIndex -1.
 */
package com.project.videomusicplayer.models

data class AudioFolder(
    val name: String,
    val path: String,
    val type: String,
    val artist: String = "",
    val album: String = "",
    val folderIndex: Int = -1
)
