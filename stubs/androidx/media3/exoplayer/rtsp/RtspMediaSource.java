// Stand-in for media3's RtspMediaSource (media3-exoplayer-rtsp is not served): an RTSP source that fails to prepare with a playback error.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;

/**
 * A media source for an rtsp:// item. RTSP playback is not available in this build, so preparing it
 * fails: the player reports the IOException below as a source error.
 */
public final class RtspMediaSource extends BaseMediaSource {
    private final MediaItem mediaItem;

    private RtspMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        // No transport is opened: the player's next check of this source throws the error below.
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        throw new IOException("RTSP playback is not available");
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new IllegalStateException("RTSP source has no timeline");
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // No period is ever created.
    }

    @Override
    protected void releaseSourceInternal() {
        // Nothing was opened.
    }

    /** Makes RTSP sources; the real factory's transport settings are not offered. */
    public static final class Factory {

        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }
}
