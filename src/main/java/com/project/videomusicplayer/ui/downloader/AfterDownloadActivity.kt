/*
 * Lists the regular files of one folder, shows them in a two-column grid, and opens, deletes or
 * shares the file that was tapped. onCreate reads the folder path and a mode flag from the Intent,
 * then loads on the main thread. The suspend loaders move the disk and metadata work onto the IO
 * dispatcher and build one FileDetails per file. The grid adapter and this activity share the same
 * list object, so a load or a delete changes it in place and then calls notifyDataSetChanged. Taps
 * come back through the FileItemListener callbacks and open a picture, video or audio screen by
 * file type.
 */
package com.project.videomusicplayer.ui.downloader

import adapters.FileItemListener
import app.list.VideoGridAdapter
import ads.AdGate
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.ActivityAfterDownloadBinding as AfterDownloadBinding
import extensions.hide
import com.bumptech.glide.loadBannerAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media2.ItemRegistry
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

@Keep
class AfterDownloadActivity : AppCompatActivity(), FileItemListener {
    val binding by lazy { AfterDownloadBinding.inflate(layoutInflater) }

    /**
     * Created while the activity object is constructed, before listOfUri, which reads its videos
     * list straight away.
     */
    @JvmField
    var mAdapter = VideoGridAdapter(this)
    /** The grid adapter's own list, so loads and deletions show in the grid. */
    @Suppress("UNCHECKED_CAST")
    var listOfUri: MutableList<FileDetails> = mAdapter.videos as MutableList<FileDetails>
    var folderPath = ""
    var isFromAllVideo = true
    /**
     * Reused as a one-item buffer each time a video is opened, so the player never sees an earlier
     * selection.
     */
    val list = ArrayList<VideosModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusAndNavigationBar()
        setContentView(binding.root)

        try {
            // toString turns a missing extra into the text "null" rather than a Kotlin null.
            folderPath = intent.getStringExtra("folderPath").toString()
            // The flag picks the loader: true lists the folder in listing order, false sorts it
            // newest first.
            isFromAllVideo = intent.getBooleanExtra("isFromDownload", true)

            binding.recOfDownloadedVideo.layoutManager = GridLayoutManager(this, 2)
            binding.recOfDownloadedVideo.adapter = mAdapter
            // load the file list and hand it to the adapter
            lifecycleScope.launch(Dispatchers.Main) {
                val files = if (isFromAllVideo) {
                    getAllFileDetails(folderPath)
                } else {
                    getRecentlyAddedFileDetails(folderPath)
                }
                // Clearing and refilling the shared list, instead of assigning a new one, keeps
                // the adapter pointing at the same data.
                listOfUri.clear()
                listOfUri.addAll(files)
                mAdapter.notifyDataSetChanged()
            }

            binding.back.setOnClickListener {
                finish()
            }
            // With ads on, a banner loads into the container while the shimmer placeholder shows;
            // with ads removed, both views are hidden.
            when (AdGate.isAdsRemoved()) {
                false -> {
                    val adContainer = binding.smallBannerLayout.adContainer
                    val shimmerContainer = binding.smallBannerLayout.shimmerViewContainer
                    loadBannerAd(this, adContainer, shimmerContainer)
                }

                else -> {
                    binding.smallBannerLayout.adContainer.hide()
                    binding.smallBannerLayout.shimmerViewContainer.hide()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Deletes the file on IO, then moves to Main to change the list, because the adapter's data
     * must only change on the UI thread.
     */
    private fun deleteFiles(path: String, fileDetails: FileDetails) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val file = File(path)
                Log.e("TAG", "deleteFiles:${file.path} /////  ${file.exists()}")
                if (file.exists()) {
                    // deleteRecursively also removes a folder with its contents, though the
                    // loaders only list regular files.
                    file.deleteRecursively()

                    // If the file no longer exists, the entry stays in the grid.
                    withContext(Dispatchers.Main) {
                        // Drop the deleted entry from the shown list
                        listOfUri.remove(fileDetails)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hours are not wrapped, so 3,725,000 ms gives "01:02:05" and 90,000,000 ms gives "25:00:00";
     * a failure gives an empty string.
     */
    fun formatDuration(duration: Long): String {
        return try {
            val hours = TimeUnit.MILLISECONDS.toHours(duration)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Picks the largest unit that reaches 1: 500 gives "500 B", 1536 gives "1.5 KB", 1,572,864
     * gives "1.5 MB"; "#.##" drops trailing zeros and uses the default locale's decimal sign.
     */
    internal fun formatFileSize(size: Long): String {
        val kb = size / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0

        return try {
            val decimalFormat = DecimalFormat("#.##")
            when {
                gb >= 1 -> "${decimalFormat.format(gb)} GB"
                mb >= 1 -> "${decimalFormat.format(mb)} MB"
                kb >= 1 -> "${decimalFormat.format(kb)} KB"
                else -> "$size B"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Holds the display values for one grid cell; it is Parcelable so onRootClicks can send a
     * whole entry to the audio screen.
     */
    @Keep
    data class FileDetails(
        val filePath: String,
        val fileSize: String,
        val duration: String,
        var isImage: Boolean,
        var isAudio: Boolean,
        var isVideo: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel must read the three strings and then the three ints in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filePath)
            parcel.writeString(fileSize)
            parcel.writeString(duration)
            parcel.writeInt(if (isImage) 1 else 0)
            parcel.writeInt(if (isAudio) 1 else 0)
            parcel.writeInt(if (isVideo) 1 else 0)
        }

        /**
         * The !! calls rely on writeToParcel always writing the three non-null strings.
         */
        companion object CREATOR : Parcelable.Creator<FileDetails> {
            override fun createFromParcel(source: Parcel): FileDetails {
                return FileDetails(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FileDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * listFiles returns null for a path that is not a readable directory, which gives an empty
     * list; subfolders are skipped.
     */
    suspend fun getAllFileDetails(folderPath: String): List<FileDetails> {
        return withContext(Dispatchers.IO) {
            val fileDetailsList = mutableListOf<FileDetails>()
            File(folderPath).listFiles()?.forEach { file ->
                if (file.isFile) {
                    fileDetailsList.add(getFileDetails(this@AfterDownloadActivity, file))
                }
            }
            fileDetailsList
        }
    }

    /**
     * Same as getAllFileDetails, but sorted by last-modified time with the newest first.
     */
    suspend fun getRecentlyAddedFileDetails(folderPath: String): List<FileDetails> {
        return withContext(Dispatchers.IO) {
            val fileDetailsList = mutableListOf<FileDetails>()
            File(folderPath).listFiles()
                ?.filter { it.isFile }
                ?.sortedByDescending { it.lastModified() }
                ?.forEach { file ->
                    fileDetailsList.add(getFileDetails(this@AfterDownloadActivity, file))
                }
            fileDetailsList
        }
    }

    /**
     * Only video and audio files are probed for a duration; images and other files get an empty
     * duration.
     */
    internal suspend fun getFileDetails(context: Context, file: File): FileDetails {
        return withContext(Dispatchers.IO) {
            val video = isVideo(file)
            val audio = isAudio(file)
            FileDetails(
                filePath = file.absolutePath,
                fileSize = formatFileSize(file.length()),
                duration = if (video || audio) getVideoDuration(context, file) else "",
                isImage = isImage(file),
                isAudio = audio,
                isVideo = video
            )
        }
    }

    /**
     * Missing duration metadata becomes 0 and so "00:00:00", while a failure to open the file
     * gives ""; the retriever is released in finally either way.
     */
    internal suspend fun getVideoDuration(context: Context, file: File): String {
        return withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, Uri.fromFile(file))
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L
                formatDuration(duration)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            } finally {
                retriever.release()
            }
        }
    }


    /**
     * Runs before setContentView and is skipped when the activity is already finishing or
     * destroyed.
     */
    @Suppress("DEPRECATION")
    private fun hideStatusAndNavigationBar() {
        try {
            if (isDestroyed || isFinishing) {
                Log.i("logs", "hideStatusAndNavigationBar: destroy")
            } else {
                window.decorView.apply {
                    // Hide the status bar in sticky immersive mode.
                    systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
    }


    /**
     * Compares the end of the extension without case, so "clip.MP4" counts as a video; a file with
     * no extension matches none of the three type checks.
     */
    internal fun isVideo(file: File): Boolean {
        return file.extension.endsWith("mp4", ignoreCase = true) || file.extension.endsWith(
            "avi", ignoreCase = true
        ) || file.extension.endsWith(
            "mkv", ignoreCase = true
        ) || file.extension.endsWith(
            "mov", ignoreCase = true
        ) || file.extension.endsWith("wmv", ignoreCase = true)
    }

    internal fun isAudio(file: File): Boolean {
        return file.extension.endsWith("mp3", ignoreCase = true) || file.extension.endsWith(
            "wav", ignoreCase = true
        ) || file.extension.endsWith("aac", ignoreCase = true) || file.extension.endsWith(
            "flac", ignoreCase = true
        ) || file.extension.endsWith("ogg", ignoreCase = true)
    }

    internal fun isImage(file: File): Boolean {
        return file.extension.endsWith("jpg", ignoreCase = true) || file.extension.endsWith(
            "jpeg", ignoreCase = true
        ) || file.extension.endsWith(
            "png", ignoreCase = true
        ) || file.extension.endsWith(
            "gif", ignoreCase = true
        ) || file.extension.endsWith("bmp", ignoreCase = true)
    }

    /**
     * Wraps the file in a content URI, because other apps cannot be given a plain file path.
     */
    private fun shareFile(file: File) {
        try {
            // Create a URI for the file
            val uri = FileProvider.getUriForFile(
                this, "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider", file
            )

            // Create and start the Intent to share the file
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            val chooser = Intent.createChooser(intent, "Share Media")
            // The read grant on the chooser lets the chosen app open the content URI.
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(chooser)
        } catch (e: Exception) {
            Log.e("error", "shareVideo: $e")
        }
    }

    /**
     * The popup's delete and share items follow the same paths as onOverflowItemClick in the
     * companion.
     */
    override fun onMoreClicks(view: View, obj: FileDetails) {
        try {
            val popupMenu = PopupMenu(this, view)
            popupMenu.menuInflater.inflate(R.menu.overflow, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.action_delete -> {
                        deleteFiles(obj.filePath, obj)
                    }

                    com.mivitra.allformate.videoplay.hdvideoplayer.R.id.action_share -> {
                        shareFile(File(obj.filePath))
                    }
                }
                // Every item, even one that matches neither id, counts as handled.
                true
            }
            popupMenu.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks are tried in order image, video, audio, so the first true flag wins; a file with none
     * of them does nothing.
     */
    override fun onRootClicks(obj: FileDetails) {
        try {
            when {
                obj.isImage -> {
                    val intent = Intent(this, ShowPictureActivity::class.java)
                    intent.putExtra("path", obj.filePath)
                    startActivity(intent)
                }

                obj.isVideo -> {
                    list.clear()
                    list.add(
                        VideosModel(
                            name = File(obj.filePath).name,
                            duration = obj.duration,
                            path = obj.filePath,
                            actualPath = obj.filePath,
                            uri = obj.filePath
                        )
                    )

                    (ItemRegistry.items as ArrayList<Any>).apply {
                        clear()
                        addAll(list)
                    }

                    Intent(this, PlayerActivityExo::class.java).also {
                        it.putExtra("position", 0)
                        it.putExtra("fromPlaylist", false)
                        startActivity(it)
                    }
                }

                obj.isAudio -> {
                    Intent(this, AudioPlayerActivity::class.java).also {
                        // The whole FileDetails goes through its Parcelable implementation.
                        it.putExtra("data",obj)
                        startActivity(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** The back button's click, as the Java dispatcher runs it: the screen closes. */
        @JvmStatic
        fun onBackButtonClick(activity: AfterDownloadActivity, view: View?) = activity.finish()

        /** The overflow popup's item click, as the Java dispatcher runs it: as in onMoreClicks. */
        @JvmStatic
        fun onOverflowItemClick(activity: AfterDownloadActivity, obj: FileDetails, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_delete -> activity.deleteFiles(obj.filePath, obj)
                R.id.action_share -> activity.shareFile(File(obj.filePath))
            }
            // Returns true for any item, so the popup always treats the click as consumed.
            return true
        }
    }
}
