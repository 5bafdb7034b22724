/*
 * A tap on a folder replaces R.id.fragmentContainer with a new FolderBrowserFragment that gets the
 * folder under "folder.path", and adds that change to the back stack. While the adapter reports
 * any selection, a tap toggles the item's loaded flag instead of opening it. In the browser branch
 * a file is matched by extension. Audio opens AudioPlayerActivity with its size and duration,
 * video is handed to MainActivity.playVideos, and anything else shows a toast.
 */
package filebrowser

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity
import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.imageloader.CachedImageFile
import logging.Logger
import java.io.File
import java.util.Locale

/**
 * Mode 0 expects folder path Strings in a StorageFragment list. Mode 1 expects file items
 * (CachedImageFile, whose loaded flag is the selection) in a StorageFragment. Any other mode expects
 * file items in a FolderBrowserFragment.
 */
class ListItemClickListener(
    @JvmField val fragment: Fragment,
    @JvmField val mode: Int
) : AdapterView.OnItemClickListener {
    /**
     * Each branch casts fragment and the row item to the types its mode expects, so a listener
     * built with the wrong mode throws ClassCastException on the first tap.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val storageFragment = fragment as StorageFragment
                val folderPath = parent.getItemAtPosition(position) as String
                val next = FolderBrowserFragment()
                val bundle = Bundle()
                bundle.putString("folder.path", folderPath)
                next.arguments = bundle
                // addToBackStack lets Back return to this list; commitAllowingStateLoss still
                // commits after the host saved its state, accepting that the change can be lost on
                // restore.
                storageFragment.parentFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, next, null)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
                return
            }
            1 -> {
                val storageFragment = fragment as StorageFragment
                val item = parent.getItemAtPosition(position) as CachedImageFile
                val fileAdapter = storageFragment.fileAdapter
                // A positive selectionCount means selection mode is active, so the tap only flips
                // the item's loaded flag and reports the new value to the adapter.
                if (fileAdapter.selectionCount > 0) {
                    // In selection mode a click toggles the selection
                    item.loaded = !item.loaded
                    fileAdapter.onSelectionChanged(item.loaded)
                } else if (item.isDirectory()) {
                    val folderPath = item.path
                    val next = FolderBrowserFragment()
                    val bundle = Bundle()
                    bundle.putString("folder.path", folderPath)
                    next.arguments = bundle
                    storageFragment.parentFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, next, null)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
                return
            }
            else -> {
                // Every mode other than 0 and 1 lands here, and browser.adapter must already be
                // set by onViewCreated.
                val browser = fragment as FolderBrowserFragment
                val item = parent.getItemAtPosition(position) as CachedImageFile
                if (browser.adapter!!.selectionCount > 0) {
                    val selectionAdapter = browser.adapter!!
                    item.loaded = !item.loaded
                    selectionAdapter.onSelectionChanged(item.loaded)
                } else {
                    if (!item.isDirectory()) {
                        val filePath = item.path
                        // Extensions are checked against the lowercased path, so "Song.MP3"
                        // matches ".mp3"; audio is tried before video, and the first match wins.
                        val audioExtensions = arrayOf(".mp3", ".wav", ".aac", ".flac", ".m4a")
                        for (extension in audioExtensions) {
                            val lowerPath = filePath.lowercase(Locale.getDefault())
                            if (lowerPath.endsWith(extension)) {
                                val intent = Intent(browser.requireContext(), AudioPlayerActivity::class.java)
                                // File.length returns 0 for a missing file, which shows as "0
                                // Bytes".
                                val length = File(filePath).length()
                                // Units are powers of 1024 with two decimals: 1536 bytes gives
                                // 1536 / 1024 = "1.50 KB", and 5,242,880 bytes gives "5.00 MB".
                                val size = if (length >= 1073741824L) {
                                    String.format("%.2f GB", length.toDouble() / 1073741824)
                                } else if (length >= 1048576L) {
                                    String.format("%.2f MB", length.toDouble() / 1048576)
                                } else if (length >= 1024L) {
                                    String.format("%.2f KB", length.toDouble() / 1024)
                                } else {
                                    "$length Bytes"
                                }
                                // This default stays when the retriever throws or formatDuration
                                // returns null.
                                var duration = "00:00"
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(filePath)
                                    // A missing or non-numeric duration becomes 0, which
                                    // formatDuration turns into "00:00".
                                    val durationMillis = retriever
                                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                        ?.toLongOrNull() ?: 0L
                                    // The retriever is released on the success path and in the
                                    // RuntimeException handler below.
                                    retriever.release()
                                    val formatted = FolderBrowserFragment.formatDuration(durationMillis)
                                    if (formatted != null) {
                                        duration = formatted
                                    }
                                } catch (e: RuntimeException) {
                                    retriever.release()
                                    // Only RuntimeException is caught; the failure is logged and
                                    // the activity still starts with the default duration.
                                    Logger.log("Failed to set data source: ", e.message, "MediaMetadata")
                                }
                                intent.putExtra(
                                    "data",
                                    AfterDownloadActivity.FileDetails(filePath, size, duration, false, true, false)
                                )
                                browser.startActivity(intent)
                                return
                            }
                        }
                        val videoExtensions = arrayOf(".mp4", ".mkv", ".avi", ".mov", ".wmv")
                        for (extension in videoExtensions) {
                            val lowerPath = filePath.lowercase(Locale.getDefault())
                            if (lowerPath.endsWith(extension)) {
                                val videoUri = Uri.fromFile(File(filePath))
                                // A path with no parent directory, such as a bare file name, gets
                                // "Unknown Folder".
                                val folderName = File(filePath).parentFile?.name ?: "Unknown Folder"
                                // The event prefix is set before the one-item list is handed to
                                // MainActivity.
                                PlayerActivityExo.eventPrefix = "srch"
                                val model = VideosModel(
                                    folderName,
                                    path = videoUri.path ?: "",
                                    uri = videoUri.toString()
                                )
                                // Playback gets a one-item list and index 0, the tapped video.
                                val list = arrayListOf(model)
                                val activity = browser.activity
                                // If the host activity is not a MainActivity nothing plays, and
                                // the method still returns without a toast.
                                if (activity != null && activity is MainActivity) {
                                    activity.playVideos(0, list)
                                }
                                return
                            }
                        }
                        // Reached only when no listed suffix matches, for example ".pdf" or
                        // "clip.mp4.part".
                        Toast.makeText(
                            browser.requireContext(),
                            "No application found to open this file",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // Directories fall through to here and open a new browser for their path, as
                    // in mode 1.
                    val folderPath = item.path
                    val next = FolderBrowserFragment()
                    val bundle = Bundle()
                    bundle.putString("folder.path", folderPath)
                    next.arguments = bundle
                    browser.parentFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, next, null)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
                return
            }
        }
    }

}
