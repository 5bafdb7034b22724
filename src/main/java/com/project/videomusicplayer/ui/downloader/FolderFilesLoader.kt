/*
 * Lists the direct entries of one folder and turns each into a FileDetails through the activity,
 * setting its image, audio and video flags from the activity's checks.
 */
package com.project.videomusicplayer.ui.downloader

import java.io.File

class FolderFilesLoader(
    private val folderPath: String,
    private val activity: AfterDownloadActivity
) {
    suspend fun load(): List<AfterDownloadActivity.FileDetails> {
        val fileList = mutableListOf<AfterDownloadActivity.FileDetails>()
        try {
            val folder = File(folderPath)
            if (folder.exists() && folder.isDirectory) {
                // listFiles can return null on an I/O error, and the safe call then leaves the
                // result empty.
                val files = folder.listFiles()
                files?.forEach { file ->
                    val isImage = activity.isImage(file)
                    val isVideo = activity.isVideo(file)
                    val isAudio = activity.isAudio(file)
                    val fileDetails = activity.getFileDetails(activity, file)
                    // Entries for which getFileDetails returns null are skipped, not added.
                    fileDetails?.apply {
                        this.isImage = isImage
                        this.isAudio = isAudio
                        this.isVideo = isVideo
                        fileList.add(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileList
    }
}
