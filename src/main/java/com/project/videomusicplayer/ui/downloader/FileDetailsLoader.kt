/*
 * Builds one FileDetails for a single file from its path, formatted size and duration, with the
 * image, audio and video flags left false; any exception is printed and yields null.
 */
package com.project.videomusicplayer.ui.downloader

import android.content.Context
import java.io.File

class FileDetailsLoader(private val activity: AfterDownloadActivity, private val context: Context, private val file: File) {
    suspend fun load(): AfterDownloadActivity.FileDetails? {
        return try {
            val duration = activity.getVideoDuration(context, file)
            val size = activity.formatFileSize(file.length())
            AfterDownloadActivity.FileDetails(file.path, size, duration, false, false, false)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
