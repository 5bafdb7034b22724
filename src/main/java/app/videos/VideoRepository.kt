/*
 * Bridges the device media store and the app's local database for a video and audio player. The
 * cursor methods query MediaStore audio or video rows, filtered by MIME type. Their sort order
 * comes from getSortOrder, which maps a label stored in SharedPreferences to an ORDER BY clause.
 * The two content-Uri lookups turn a row id back into a Uri. Favourite and recent flags sit on a
 * database row keyed by video id: the add methods insert or update it, and the remove methods
 * clear one flag or delete the row when the other flag is false. Formatting helpers turn
 * durations, byte counts and resolution strings into display text.
 */
package app.videos

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import app.media2.MediaHelper
import com.project.videomusicplayer.data_source.MyDatabase
import com.project.videomusicplayer.models.ParentPlaylistModel
import com.project.videomusicplayer.models.VideosModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R

import java.text.DecimalFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The database and DAO methods catch their own exceptions and log them or return a fallback (empty
 * text, null, false or 0). Callers of those methods therefore cannot tell a failure from an empty
 * result. The two content-Uri lookups do not catch their own exceptions.
 */
class VideoRepository(
    @JvmField val context: Context,
    private val cm: MediaHelper, @JvmField val database: MyDatabase
) {

    var cursor: Cursor? = null
    val items: ArrayList<Any> = ArrayList()
    /**
     * Splits the milliseconds into hours, minutes and seconds. For example, 3,725,000 ms is 3725
     * s, which gives "01:02:05". 65,000 ms gives "01:05" and 5,000 ms gives "00:05".
     */
    fun formatDuration(durationMillis: Long): String {
        return try {
            // A return inside the try exits the whole function, so zero or negative input yields
            // "00:00" without formatting anything.
            if (durationMillis <= 0) return "00:00"

            val totalSeconds = durationMillis / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else if (minutes > 0) {
                String.format("%02d:%02d", minutes, seconds)
            } else {
                String.format("00:%02d", seconds)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Here minutes counts every minute, not the minutes left over after whole hours. That is why
     * the hour branch prints minutes % 60. For example, 3,725,000 ms gives 62 minutes, printed as
     * "01:02:05", and 125,000 ms gives "02:05".
     */
    fun formatPlaybackTime(durationMillis: Long): String {
        return try {
            if (durationMillis <= 0) return "00:00"

            val totalSeconds = durationMillis / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            if (totalSeconds >= 3600) {
                String.format("%02d:%02d:%02d", totalSeconds / 3600, minutes % 60, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads the sort label under the key "audioSorting" and falls back to the date-descending
     * label when it is absent. The result is null if the query throws. Otherwise the caller owns
     * the returned cursor and must close it.
     */
    fun getAudioCursor(sp: SharedPreferences): Cursor? {
        return try {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.AudioColumns.ALBUM,
                    MediaStore.Audio.AudioColumns.ARTIST,
                    MediaStore.Audio.AudioColumns._ID,
                    MediaStore.Audio.AudioColumns.DURATION,
                    MediaStore.Audio.AudioColumns.ALBUM_ID,
                    MediaStore.Audio.AudioColumns.DATE_MODIFIED
                ),
                "mime_type LIKE 'audio/%'",
                null,
                getSortOrder(
                    sp.getString(
                        "audioSorting", MediaHelper.getResourceString(
                            context,
                            R.string.date_descending
                        )
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The audio table is matched on MediaStore.Video.Media._ID, which is the same "_id" column
     * name. The method returns a Uri only when a row with that id exists, and returns null on no
     * match or a null cursor. `use` closes the cursor on every path.
     */
    fun getAudioContentUri(contentResolver: ContentResolver, songId: Long): Uri? {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media._ID)
        val cursor = contentResolver.query(
            uri,
            projection,
            "${MediaStore.Video.Media._ID} = ?",
            arrayOf(songId.toString()),
            null
        )
        return cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val id = it.getLong(columnIndex)
                Uri.withAppendedPath(uri, id.toString())
            } else null
        }
    }

    /**
     * Same pattern as getAudioCursor, but the sort label is read under the key "sorting". The
     * projection includes DATA, SIZE and RESOLUTION, which the formatting helpers below can
     * render.
     */
    fun getVideoCursor(sp: SharedPreferences): Cursor? {
        return try {
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.RESOLUTION,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATA
                ),
                "mime_type LIKE 'video/%'",
                null,
                getSortOrder(sp.getString("sorting", MediaHelper.getResourceString(context, R.string.date_descending)))
            )
        } catch (e: Exception) {
            Log.e("getCursor", "Failed to query videos", e)
            null
        }
    }

    /**
     * Takes the second number as the height. For example, "1920×1080" gives "1080p", "2560x1440"
     * gives "2K" and "3840x2160" gives "4K". Text that matches neither pattern is returned
     * unchanged.
     */
    fun formatResolution(resolution: String): String {
        return try {
            // Prefer the "×" separator, fall back to a plain "x"
            val match = Regex("(\\d+)×(\\d+)").find(resolution)
                ?: Regex("(\\d+)x(\\d+)").find(resolution)
                ?: return resolution
            // A successful match of either pattern has three group values (the whole match plus
            // two groups), so index 2 is present.
            val height = match.groupValues.getOrNull(2) ?: return resolution
            val i = height.toIntOrNull() ?: return resolution
            if (i >= 2160) {
                "4K"
            } else if (i >= 1440) {
                "2K"
            } else {
                i.toString().let { if (it.isEmpty()) return resolution }
                "${i}p"
            }
        } catch (e: Exception) {
            Log.e("error", "convertResolutionToHeight7: ", e)
            resolution
        }
    }

    /**
     * Uses binary units with two decimals. For example, 1,572,864 gives "1.50 MB". Anything below
     * 1024 is printed as a raw byte count, such as "512 Bytes".
     */
    fun formatFileSize(size: Long): String {
        return when {
            size >= 1 shl 30 -> "%.2f GB".format(size / (1f * (1 shl 30)))
            size >= 1 shl 20 -> "%.2f MB".format(size / (1f * (1 shl 20)))
            size >= 1 shl 10 -> "%.2f KB".format(size / (1f * (1 shl 10)))
            else -> "$size Bytes"
        }
    }

    /**
     * Uses one decimal and never reports plain bytes: 512 gives "0.5 KB" and 1,572,864 gives "1.5
     * MB".
     */
    fun formatSize(size: Long): String {
        val decimal = DecimalFormat("0.0")
        val s = size.toFloat()
        return when {
            s < 1024 * 1024 -> decimal.format(s / 1024) + " KB"
            s < 1024 * 1024 * 1024 -> decimal.format(s / (1024 * 1024)) + " MB"
            // The L suffix keeps 1024^4 from overflowing Int. Sizes of 1024^4 bytes or more fall
            // through to the empty string.
            s < 1024 * 1024 * 1024 * 1024L -> decimal.format(s / (1024 * 1024 * 1024)) + " GB"
            else -> ""
        }
    }

    /**
     * Mirrors getAudioContentUri for the video table. It returns null when no row has that id, and
     * query exceptions propagate to the caller.
     */
    fun getVideoContentUri(contentResolver: ContentResolver, videoId: Long): Uri? {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media._ID)
        val cursor = contentResolver.query(
            uri,
            projection,
            "${MediaStore.Video.Media._ID} = ?",
            arrayOf(videoId.toString()),
            null
        )
        return cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val id = it.getLong(columnIndex)
                Uri.withAppendedPath(uri, id.toString())
            } else null
        }
    }

    /**
     * The flag is set on the passed model before the insert, so a new row is stored already marked
     * as a favourite. An existing row gets only its favourite column updated, and its other stored
     * fields stay as they were. The method returns true on success and false if any DAO call
     * throws.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun addToFavorites(data: VideosModel): Boolean {
        return try {

            Log.i("checkingDb", "addData: ${data.id}")
            data.isFav = true
            if (database.getDao().countVideosById(data.id) <= 0) {
                database.getDao().insert(data)
            } else {
                // Update the existing record
                database.getDao().updateVideoFavorite(data.id, true)
            }
            true
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder11: ", e)
            false
        }
    }

    /**
     * Same insert-or-update rule as addToFavorites, applied to the recent flag. Failures are only
     * logged, because nothing is returned.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun addToRecent(data: VideosModel) {
        try {
            data.isRecent = true
            if (database.getDao().countVideosById(data.id) <= 0) {
                database.getDao().insert(data)
            } else {
                // Update the existing record
                database.getDao().updateVideoRecent(data.id, true)
            }

        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder12: ", e)
        }
    }

    /**
     * This is not a suspend function, so both DAO reads run on the caller's thread. It returns
     * true only when a row exists and its isFav is set. A missing row or any exception gives
     * false.
     */
    fun isFavorite(id: Long): Boolean {
        try {
            Log.i("checkingDb", "addData: $id")
            if (database.getDao().countVideosById(id) <= 0) {
                return false
            }
            val existingRecord = database.getDao().getVideoById(id)

            if (existingRecord == null || !existingRecord.isFav) {
                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Mirrors isFavorite but checks the stored isRecent flag.
     */
    fun isRecent(id: Long): Boolean {
        try {
            Log.i("checkingDb", "addData: $id")
            if (database.getDao().countVideosById(id) <= 0) {
                return false
            }
            val existingRecord = database.getDao().getVideoById(id)

            if (existingRecord == null || !existingRecord.isRecent) {
                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Returns the path of the video that getFirstPlaylistVideo yields for folderId. If there is
     * none, or the DAO throws, the result is an empty string.
     */
    fun getPlaylistFirstPath(folderId: Long): String {
        try {
            return database.getDao().getFirstPlaylistVideo(folderId)?.path ?: ""
        } catch (e: Exception) {
            Log.e("error", "getFirstPathOfPlaylist:17 ", e)
        }
        return ""
    }

    /**
     * A failure also returns 0, the same value as an empty playlist.
     */
    fun getPlaylistCount(folderId: Long): Int {
        return try {
            database.getDao().countPlaylistVideos(folderId)
        } catch (e: Exception) {
            Log.e("error", "getFirstPathOfPlaylist:18 ", e)
            0
        }

    }

    /**
     * Compares the label against localized string resources, so the stored preference must hold
     * text from the same resources. A null or unknown label keeps the default "_display_name ASC".
     * For example, the date-descending label maps to "date_modified DESC".
     */
    fun getSortOrder(str: String?): String {
        var sort = "_display_name ASC"
        if (str != null) {
            when {
                str == MediaHelper.getResourceString(context, R.string.name_ascending) -> {
                    sort = "_display_name ASC"
                }

                str == MediaHelper.getResourceString(context, R.string.name_descending) -> {
                    sort = "_display_name DESC"
                }

                str == MediaHelper.getResourceString(context, R.string.date_ascending) -> {
                    sort = "date_modified ASC"
                }

                str == MediaHelper.getResourceString(context, R.string.date_descending) -> {
                    sort = "date_modified DESC"
                }

                str == MediaHelper.getResourceString(context, R.string.size_ascending) -> {
                    sort = "_size ASC"
                }

                str == MediaHelper.getResourceString(context, R.string.size_descending) -> {
                    sort = "_size DESC"
                }
            }
        }
        return sort
    }

    /**
     * A row whose recent flag is still set only loses its favourite flag. Otherwise the row is
     * deleted, so rows with neither flag are removed. The model's isFav is cleared only when a
     * stored row was found.
     */
    suspend fun removeFromFavorites(data: VideosModel) {
        try {
            val existingRecord = database.getDao().getVideoById(data.id)
            if (existingRecord != null) {
                data.isFav = false
                if (existingRecord.isRecent) {
                    database.getDao().updateVideoFavorite(data.id, false)
                } else {
                    database.getDao().deleteVideoByIds(data.id)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder:21 ", e)
        }
    }

    /**
     * Deletes the stored rows of this video by its path.
     */
    fun deleteVideo(video: VideosModel) {
        try {
            database.getDao().deleteVideoByPath(video.path)
        } catch (e: Exception) {
            Log.e("error", "deleteVideo: ", e)
        }
    }

    fun deleteVideoById(id: Long) {
        try {
            database.getDao().deleteVideoById(id)
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder:19 ", e)
        }
    }

    /**
     * Only the parent playlist's id is passed to deleteParent. Errors are logged and swallowed.
     */
    suspend fun deletePlaylist(ite: ParentPlaylistModel) {
        try {
            database.getDao().deleteParent(ite.id)
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder:22 ", e)
        }
    }

    /**
     * Mirrors removeFromFavorites with the roles of the two flags swapped. The row survives only
     * while its favourite flag is set.
     */
    suspend fun removeFromRecent(data: VideosModel) {
        try {

            val existingRecord = database.getDao().getVideoById(data.id)
            if (existingRecord != null) {
                data.isRecent = false
                if (existingRecord.isFav) {
                    database.getDao().updateVideoRecent(data.id, false)
                } else {
                    database.getDao().deleteVideoByIds(data.id)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "getAllVideosWithFolder: 24", e)
        }
    }

    /**
     * The videos of one folder, by bucket name ("Internal Storage" for the root), read with
     * VideoFolderLoader and emitted once as a list; its folder items are left out.
     */
    fun getVideosByFolder(preferences: SharedPreferences, folderName: String): Flow<List<VideosModel>> = flow {
        // The list is created inside the flow block, so each collection starts with an empty list
        // and reruns the load.
        val videos = ArrayList<VideosModel>()
        with(VideoFolderLoader(preferences, this@VideoRepository, folderName)) {
            // The collector receives every item VideoFolderLoader produces and keeps only those
            // whose type is "video".
            FlowCollector<VideosModel> { item -> if (item.type == "video") videos.add(item) }.load()
        }
        emit(videos)
    }
}
