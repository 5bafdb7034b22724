/*
 * Reloads the activity's media list from its folder and shows it in a two-column grid. It shows
 * the empty placeholder when nothing was found and hides the progress bar. It then copies the
 * loaded list into the adapter's own list. Views are changed directly, so it has to run on the
 * main thread.
 */
package app.downloader.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity

/**
 * AfterDownloadLoader — Loads after-download content into RecyclerView
 */
class AfterDownloadLoader(
    private val activity: AfterDownloadActivity
) {
    suspend operator fun invoke() {
        activity.listOfUri.clear()

        // When isFromAllVideo is set, only recently added files are read; otherwise every file in
        // folderPath is read.
        val new = if (!activity.isFromAllVideo)
            activity.getAllFileDetails(activity.folderPath)
        else
            activity.getRecentlyAddedFileDetails(activity.folderPath)

        activity.listOfUri.addAll(new)

        activity.binding.ivPlaceholder.visibility =
            if (activity.listOfUri.isEmpty()) View.VISIBLE else View.GONE

        activity.binding.recOfDownloadedVideo.layoutManager = GridLayoutManager(activity, 2)
        activity.binding.recOfDownloadedVideo.adapter = activity.mAdapter
        activity.binding.progressBar3.visibility = View.GONE

        // Replace the adapter's items with the loaded list
        val newMediaList = activity.listOfUri
        val mediaList = activity.mAdapter.videos
        try {
            // The old size is read before clear so that the removal notice covers exactly the rows
            // that were shown. For example, 5 old and 3 new items give remove(0, 5) and then
            // insert(0, 3).
            val oldSize = mediaList.size
            mediaList.clear()
            mediaList.addAll(newMediaList)
            activity.mAdapter.notifyItemRangeRemoved(0, oldSize)
            activity.mAdapter.notifyItemRangeInserted(0, newMediaList.size)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
