/*
 * Builds a Media3 media source whose kind depends on the type inferred from a URI, then hands it
 * to OnlinePlayer setup on the main thread. DASH, SmoothStreaming, HLS, RTSP and progressive types
 * each get their own factory. Any other type, or any exception while building, yields no source,
 * and then nothing is scheduled. MediaSourceLoader wraps the suspend extension as a suspend lambda
 * taking a CoroutineScope, so callers can launch it as a coroutine body.
 */
package app.webplayer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.base.fragment.CoroutineLauncher
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer
import kotlinx.coroutines.Dispatchers

suspend fun OnlinePlayer.loadMediaSource(uri: Uri, dataSourceFactory: DataSource.Factory) {
  // A failure while building is only printed and turns into null, which skips setup below.
  val mediaSource = try {
     val mediaItem = MediaItem.fromUri(uri)
     // The type is inferred from the URI itself. For example, a path ending in .m3u8 maps to HLS
     // and an rtsp scheme maps to RTSP.
     when (Util.inferContentType(uri)) {
        // DASH and SmoothStreaming load chunks through the given factory but fetch the manifest
        // through buildDataSourceFactory(false).
        C.TYPE_DASH -> DashMediaSource
           .Factory(DefaultDashChunkSource.Factory(dataSourceFactory), buildDataSourceFactory(false))
           .createMediaSource(mediaItem)
        C.TYPE_SS -> SsMediaSource
           .Factory(DefaultSsChunkSource.Factory(dataSourceFactory), buildDataSourceFactory(false))
           .createMediaSource(mediaItem)
        C.TYPE_HLS -> HlsMediaSource
           .Factory(dataSourceFactory)
           .createMediaSource(mediaItem)
        // RTSP takes no data source factory, so dataSourceFactory is not used for this type.
        C.TYPE_RTSP -> RtspMediaSource
           .Factory()
           .createMediaSource(mediaItem)
        // TYPE_OTHER covers plain media files, which are read progressively through the given
        // factory.
        C.TYPE_OTHER -> ProgressiveMediaSource
           .Factory(dataSourceFactory)
           .createMediaSource(mediaItem)
        else -> null
     }
  } catch (e: Exception) {
     e.printStackTrace()
     null
  }

  // Player setup is dispatched to the main thread.
  if (mediaSource != null) {
    CoroutineLauncher.runInContext(Dispatchers.Main, PlayerSetupCoroutine(this@loadMediaSource, mediaSource, null))
  }
}

/**
 * The coroutine as Java callers start it: runs [loadMediaSource].
 */
class MediaSourceLoader(private val player: OnlinePlayer, private val uri: Uri, private val dataSourceFactory: DataSource.Factory, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = player.loadMediaSource(uri, dataSourceFactory)
}
