package app.download.sheet

import android.widget.Toast
import app.binding3.DownloadSheetBinding
import com.project.videomusicplayer.bs.DownloadBottomSheet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the sheet's lifecycle scope once a single download has completed while the sheet is
 * still open: the user is told where the file went and the sheet closes.
 */
class PlayerHolder2(
    private val sheet: DownloadBottomSheet,
    private val folder: String?,
    private val binding: DownloadSheetBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = sheet.hostContext ?: return
        Toast.makeText(context, "Download complete: $folder", Toast.LENGTH_SHORT).show()
        DownloadBottomSheet.dismissSafely(sheet, sheet)
    }
}
