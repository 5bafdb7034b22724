/*
 * Copies a video file into the public Documents folder, or into the external storage root below
 * API 30, and registers the copy with the media scanner. It then launches the selected-video
 * cleanup, flags Home for refresh and dismisses dialogs on Main. Any exception is logged and the
 * remaining steps are skipped.
 */
package app.coroutines

import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Home
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.converter.callbacks.MediaScanListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun videoExportToDocuments(videosModel: VideosModel, mainActivity: MainActivity) {
    try {
        val sourceFile = File(videosModel.path)
        // A missing source ends the call quietly, with no copy, scan, refresh flag or dialog
        // dismissal.
        if (!sourceFile.exists()) return
        
        val documentsDir = if (Build.VERSION.SDK_INT >= 30) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        } else {
            Environment.getExternalStorageDirectory()
        }
        
        // The file name comes from actualPath, but the bytes come from path. For example,
        // actualPath /a/b/clip.mp4 gives Documents/clip.mp4.
        val fileName = File(videosModel.actualPath).name
        val destinationFile = File(documentsDir, fileName)
        
        val sourcePath = sourceFile.path
        val destPath = destinationFile.path
        // The copy is awaited on IO before the scan starts.
        withContext(Dispatchers.IO) { FileCopyCoroutine(mainActivity, sourcePath, destPath, null).invokeSuspend(Unit) }
        
        MediaScannerConnection.scanFile(mainActivity, arrayOf(destinationFile.absolutePath), null, MediaScanListener(7))
        
        // This is launched in the activity's lifecycle scope and not awaited, so it may still run
        // after the dialogs are dismissed.
        mainActivity.lifecycleScope.launch { videoPlaybackStarter(mainActivity) }
        Home.resumeRefresh = true
        withContext(Dispatchers.Main) { DismissDialogsCoroutine(mainActivity, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        Logger.logException("initBottomSheetDialogForPlayListAndRecent: ", e, "initBottomSheetDialogForPlayListAndRecent")
    }
}

/** The form Java callers launch. */
class VideoExportToDocuments(private val videosModel: VideosModel, private val mainActivity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoExportToDocuments(videosModel, mainActivity)
}
