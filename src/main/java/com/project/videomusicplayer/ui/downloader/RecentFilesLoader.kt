/*
 * Works like a folder listing but keeps only entries modified within the last 30 seconds, turning
 * each kept one into a FileDetails with its media-type flags set.
 */
package com.project.videomusicplayer.ui.downloader

import java.io.File

class RecentFilesLoader(
    private val folderPath: String,
    private val activity: AfterDownloadActivity
) {
    suspend fun load(): List<AfterDownloadActivity.FileDetails> {
        val fileList = mutableListOf<AfterDownloadActivity.FileDetails>()
        try {
            val folder = File(folderPath)
            if (folder.exists() && folder.isDirectory) {
                val files = folder.listFiles()
                // Read once before the loop so every file is compared against the same moment.
                val currentTime = System.currentTimeMillis()

                files?.forEach { file ->
                    val lastModifiedTime = file.lastModified()
                    val isImage = activity.isImage(file)
                    val isVideo = activity.isVideo(file)
                    val isAudio = activity.isAudio(file)

                    // The window is 30 * 1000L = 30000 ms: a file modified 12 s ago gives 12000
                    // and is kept, while one modified 45 s ago gives 45000 and is skipped.
                    if (currentTime - lastModifiedTime <= 30 * 1000L) {
                        val fileDetails = activity.getFileDetails(activity, file)
                        fileDetails?.apply {
                            this.isImage = isImage
                            this.isAudio = isAudio
                            this.isVideo = isVideo
                            fileList.add(this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileList
    }
}
