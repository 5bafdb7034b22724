package adapters

import android.view.View
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity

/** Clicks on a row of the downloaded-files grid: its overflow button and the row itself. */
interface FileItemListener {
    fun onMoreClicks(view: View, obj: AfterDownloadActivity.FileDetails)

    fun onRootClicks(obj: AfterDownloadActivity.FileDetails)
}
