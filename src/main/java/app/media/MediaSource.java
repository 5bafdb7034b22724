/*
 * Opens a media URI for reading and records its rotation, duration and byte size once, in the
 * constructor. A MediaExtractor is kept open for later reads. A MediaMetadataRetriever is used
 * only to read the rotation and duration keys and is then released. The size comes from the stat
 * size of a content URI's descriptor or the length of a file URI's file; any other scheme, or a
 * failed lookup, leaves it at -1. If setting either data source throws IOException, both objects
 * are released and a MediaLoadException is thrown.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import logging.Logger;

import errors.MediaLoadException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/*Class representing source media.*/
public final class MediaSource {
    private static final String TAG = "u1";
    /**
     * Left open by the constructor for later reading, unlike the retriever, which is released
     * before the constructor returns.
     */
    public final MediaExtractor extractor;

    /**
     * Rotation in degrees from the video rotation metadata, for example "90" gives 90, or 0 when
     * the key is absent.
     */
    public final int rotation;

    /**
     * Duration in milliseconds from metadata, or -1 when the key is absent.
     */
    public final long durationMs;

    /**
     * Size of the media, in bytes, or -1 if it cannot be determined.
     */
    public final long sizeBytes;
    public final Logger log;

    /**
     * Creates a media source with the given uri.
     *
     * @param context context to resolve the media targetFile with
     * @param uri     a URI describing the input targetFile.
     */
    public MediaSource(Context context, Uri uri, Logger log) throws MediaLoadException {
        this.log = log;
        extractor = new MediaExtractor();
        // Stays -1 unless a content or file lookup below finds a size.
        long sizeBytes = -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Both sources are set in one try so a failure in either releases both before
            // throwing; the retriever's release has its own try because it can itself throw.
            extractor.setDataSource(context, uri, null);
            retriever.setDataSource(context, uri);
        } catch (IOException e) {
            try {
                retriever.release();
            } catch (IOException ex) {
                //ignore
            }
            extractor.release();
            throw new MediaLoadException(uri, e);
        }
        String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (rotationStr != null) {
            rotation = Integer.parseInt(rotationStr);
        } else {
            // If we couldn't read the key, just assume 0.
            rotation = 0;
        }
        String durationMsStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (durationMsStr != null) {
            durationMs = Long.parseLong(durationMsStr);
        } else {
            durationMs = -1;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
                // openAssetFileDescriptor may return null, in which case the size stays -1.
                sizeBytes = assetFileDescriptor != null ? assetFileDescriptor
                        .getParcelFileDescriptor().getStatSize() : -1;
                if (sizeBytes < 0) {
                    // A negative stat size means the size is unknown.
                    sizeBytes = -1;
                }
            } catch (FileNotFoundException | IllegalStateException e) {
                // A missing file or a closed descriptor is only logged; the size stays -1 and
                // construction continues.
                Log.e(TAG, "Unable to extract length from targetFile: " + uri, e);
            } finally {
                if (assetFileDescriptor != null) {
                    try {
                        assetFileDescriptor.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Unable to close file descriptor from targetFile: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            if (uri.getPath() != null) {
                File file = new File(uri.getPath());
                // File.length returns 0 for a path that does not exist, so a missing file gives a
                // size of 0, not -1.
                sizeBytes = file.length();
            }
        }
        // The local lets each branch adjust the size before the final field is assigned exactly
        // once.
        this.sizeBytes = sizeBytes;
        // Released only after all metadata has been read; the extractor stays open.
        try {
            retriever.release();
        } catch (IOException e) {
            //ignore
        }
    }


}
