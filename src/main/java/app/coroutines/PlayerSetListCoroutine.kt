/*
 * Builds the player's queue as a cold flow and emits the item to start with. When the launching
 * intent carries no URI, either as data or as a shared EXTRA_STREAM, the queue is built from
 * ItemRegistry and the entry at currentIndex is emitted; an empty registry finishes the activity.
 * Otherwise the opened file alone replaces both ItemRegistry.items and
 * PlayerActivityExo.videoList. It is emitted unless the floating service is running, and a stored
 * background job then loads the rest of its folder.
 */
package app.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import com.project.videomusicplayer.models.PlayerUriModelExo
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.VideosModelForPlayList
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import app.media2.ItemRegistry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.download.sheet.Checks

fun setList(activity: PlayerActivityExo): Flow<MediaItem?> = flow {
    try {
        val videoList = PlayerActivityExo.videoList
        PlayerActivityExo.currentTitle = activity.intent.data?.toString()
        var videoUrl: String? = activity.intent.data?.toString()
        if (videoUrl == null) {
            // Fall back to a shared stream
            try {
                val intent = activity.intent
                // From API 33 the typed overload is used, and the untyped one below that level.
                // Only an extra that is a Uri is accepted as the stream.
                val stream: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Parcelable::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
                }
                if (stream != null && stream is Uri) {
                    videoUrl = stream.toString()
                }
            } catch (e: Exception) {
                Log.e("error", "setList: ", e)
            }
        }

        if (videoUrl == null) {
            activity.isPipFlow=false
            val videosList = arrayListOf<Any>()
            // The registry is copied into a new list first, so the loop walks that snapshot rather
            // than ItemRegistry.items itself.
            videosList.addAll(ItemRegistry.items)
            videosList.forEachIndexed { index, media ->
                Log.i("checkPassList", "setList: true")
                // Once the collector is cancelled, each remaining item is skipped instead of
                // queued. The loop itself still runs to the end.
                if (!currentCoroutineContext().isActive) return@forEachIndexed

                when (media) {
                    is VideosModel -> {
                        try {
                            // A VideosModel with a null uri yields a null item. Nothing is queued
                            // for it, but if it sits at currentIndex, null is emitted.
                            val mediaItem = media.uri?.let { MediaItem.fromUri(Uri.parse(it)) }
                            synchronized(videoList) {
                                val videoUri = media.uri
                                videoUri?.let {
                                    PlayerActivityExo.currentTitle = videoUri
                                    videoList.add(
                                        PlayerUriModelExo(
                                            media.copy(name = media.name).name, Uri.parse(it), media = mediaItem
                                        )
                                    )
                                }
                            }
                            // Only the entry whose index equals currentIndex is emitted. For
                            // example, with three items and currentIndex 1, all three are queued
                            // but only the second reaches the collector; an index out of range
                            // emits nothing.
                            if (index == activity.currentIndex) {
                                emit(mediaItem)
                            }
                        } catch (e: Exception) {
                            Log.e("PlayerActivity", "${e.message}")
                        }
                    }
                    is VideosModelForPlayList -> {
                        try {
                            // Playlist entries with a null uri are skipped entirely, so nothing is
                            // emitted for them even at currentIndex.
                            media.uri?.let { playlistUri ->
                                val mediaItem = MediaItem.Builder().setUri(Uri.parse(playlistUri)).build()
                                synchronized(videoList) {
                                    val videoUri = media.uri
                                    videoUri?.let {
                                        videoList.add(
                                            PlayerUriModelExo(
                                                media.copy(name = media.name).name, Uri.parse(it), media = mediaItem
                                            )
                                        )
                                    }
                                }
                                if (index == activity.currentIndex) {
                                    emit(mediaItem)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("PlayerActivity", "${e.message}")
                        }
                    }
                }
            }
            // With an empty registry there is nothing to play, so the activity is finished on the
            // main thread.
            if (videosList.isEmpty()) {
                try {
                    withContext(Dispatchers.Main) {
                        activity.finish()
                    }
                } catch (e: Exception) {
                    Log.e("error", "setList: ", e)
                }
            }

        } else {
            activity.isPipFlow=true
            Log.i("checkList", "setList: ${Uri.parse(videoUrl)}")
            Log.i("checkList", "setList: ${Uri.parse(videoUrl)?.path}")
            var isUri = false
            // Checks.getPathFromUri is tried first, and isUri is set once it returns. If it
            // throws, the raw URI path is used instead. A null from either route ends the flow
            // without emitting anything.
            val videoAbsolutePath = try {
                val videoUri = Uri.parse(videoUrl)
                val absolutePath = Checks.getPathFromUri(activity, videoUri)
                isUri = true
                absolutePath
            } catch (e: Exception) {
                Log.i("checkList", "setList: $e")
                try {
                    val videoUri = Uri.parse(videoUrl)
                    videoUri.path
                } catch (e: Exception) {
                    Log.i("getAbsolutePathFromUri", "getAbsolutePathFromUri: $e")
                    null
                }
            } ?: return@flow

            // A path from getPathFromUri is reused as is. Otherwise one is derived from the URI,
            // and any failure gives null, which later skips the folder load.
            val filePath = if (isUri) videoAbsolutePath else try {
                Uri.parse(videoUrl)?.path?.let { path ->
                    val cleanedPath = path.replace("/", "").replace("/", "")
                    if (!cleanedPath.startsWith("storage/emulated/", ignoreCase = true)) {
                        File(Environment.getExternalStorageDirectory(), cleanedPath).absolutePath
                    } else {
                        cleanedPath
                    }
                }
            } catch (e: Exception) {
                null
            }
            Log.i("checkList", "setList: $filePath")
            // backgroundScope holds the previous folder load; it is cancelled before a new one
            // starts.
            activity.backgroundScope?.cancel()
            // The registry and the queue are both reset so that each holds only the opened file.
            val videosList = ItemRegistry.items
            videosList.clear()
            videoList.clear()
            videosList.add(
                VideosModel(
                    name = File(videoAbsolutePath).name,
                    path = videoAbsolutePath,
                    uri = videoUrl

                )
            )
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(videoUrl)).build()
            synchronized(PlayerActivityExo.videoList) {
                PlayerActivityExo.videoList.add(
                    PlayerUriModelExo(
                        name = File(videoAbsolutePath).name, uri = Uri.parse(videoUrl),
                        media = mediaItem
                    )
                )
            }
            // While the floating service is running nothing is emitted, yet the file is still
            // queued and its folder still loaded.
            if (!FloatingViewService.isRunning) {
                emit(mediaItem)
            }
            filePath?.let {
                // The job is kept in backgroundScope so the next call can cancel it. It is
                // launched on IO but does its work on Main.
                activity.backgroundScope = activity.lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        // The rest of the file's folder joins the list after it, for next and
                        // previous; the file itself is skipped.
                        loadFolder(this, activity, filePath, videoAbsolutePath)
                    }
                }

            }


        }
    } catch (e: Exception) {
        // Any exception thrown in the body is logged here and the flow completes normally, so
        // collectors never receive the failure.
        Log.e("error", "setList: ", e)
    }


}
