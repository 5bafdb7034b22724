/*
 * Builds a row of frame thumbnails for a TimeLineView on a background task. It reads the video's
 * duration, sizes thumbnails from the first frame's aspect ratio, samples frames at even intervals
 * and hands the keyed bitmaps to TimeLineView.onThumbnailsLoaded. The retriever is released on
 * every exit path, and errors go to the default uncaught exception handler instead of propagating.
 */
package app.videoeditor;

import android.graphics.Bitmap;
import kotlin.text.StringsKt;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import background.BackgroundTask;

import com.project.videomusicplayer.Videotrimer.view.TimeLineView;

import app.download.sheet.Checks;


/**
 * Background task that extracts video frame thumbnails for a {@link TimeLineView}.
 */
public final class ThumbnailTask extends BackgroundTask {
    public final TimeLineView timeLineView;
    public final int totalWidth;

    @Override
    public void run() {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            var thumbnailList = new LongSparseArray<Bitmap>();
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.timeLineView.getContext(),
                    this.timeLineView.videoUri);
            var data = mediaMetadataRetriever.
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long videoLengthInMs;
            if (data != null) {
                var longOrNull = StringsKt.toLongOrNull(data);
                // The duration metadata is in milliseconds; multiplying by 1000 gives
                // microseconds, the unit getFrameAtTime expects. Missing or non-numeric metadata
                // yields 0.
                videoLengthInMs = (longOrNull != null ? longOrNull : 0L) * 1000;
            } else {
                videoLengthInMs = 0L;
            }
            // With no usable duration, nothing is loaded and onThumbnailsLoaded is never called.
            if (videoLengthInMs == 0L) {
                mediaMetadataRetriever.release();
                return;
            }
            int thumbHeight = timeLineView.thumbnailHeight;
            var bitmap = mediaMetadataRetriever.
                    getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            Float frameWidth = bitmap != null ? (float) bitmap.getWidth() : null;
            Checks.requireNotNull(frameWidth);
            var thumbWidth = (int) (thumbHeight * (frameWidth / (float)
                    bitmap.getHeight()));
            // Example: totalWidth 1080, thumbnail height 100 and a 1920x1080 video give thumbWidth
            // 177 and ceil(6.1) = 7, raised to the minimum of 11 thumbnails, each cropped to 1080
            // / 11 = 98 pixels wide.
            int thumbNailCount = (int) (float) Math.ceil(totalWidth / (float) thumbWidth);
            if (thumbNailCount < 11) {
                thumbNailCount = 11;
            }
            int thumbnailWidth = totalWidth / 11;
            long interval = videoLengthInMs / thumbNailCount;
            for (int i1 = 0; i1 < thumbNailCount; ++i1) {
                var bitmap2 = mediaMetadataRetriever.getFrameAtTime(i1 * interval,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (bitmap2 != null) {
                    try {
                        // Each frame is scaled to thumbWidth by thumbHeight, then cropped from its
                        // left edge to thumbnailWidth; if either step throws, the bitmap from the
                        // last successful step is stored.
                        bitmap2 = Bitmap.createScaledBitmap(bitmap2, thumbWidth, thumbHeight, false);
                        bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0,
                                thumbnailWidth, bitmap2.getHeight());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Keys are frame indices; frames the retriever cannot return are skipped,
                    // which leaves gaps.
                    thumbnailList.put(i1, bitmap2);
                }
            }
            mediaMetadataRetriever.release();
            TimeLineView.onThumbnailsLoaded(timeLineView, thumbnailList);
        } catch (Throwable throwable) {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable ignored) {
                }
            }
            // Errors go to the default handler if one is installed and are otherwise dropped.
            var thread = Thread.currentThread();
            var uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }

    public ThumbnailTask(TimeLineView timeLineView, int totalWidth) {
        super();
        this.timeLineView = timeLineView;
        this.totalWidth = totalWidth;
    }
}
