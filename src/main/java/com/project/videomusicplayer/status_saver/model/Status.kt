/*
 * One status entry: its path, name, Uri, and video and saved flags.
 */
package com.project.videomusicplayer.status_saver.model

import android.net.Uri

data class Status(
    val filePath: String, val fileName: String, var uri: Uri, val isVideo: Boolean,
    val savedFile: Boolean
)
