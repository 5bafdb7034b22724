package errors;

import android.net.Uri;

/**
 * Thrown when a media file cannot be opened for reading; the cause holds the I/O failure.
 */
public final class MediaLoadException extends Exception {
    public MediaLoadException(Uri uri, Throwable cause) {
        super("Unable to load media: " + uri, cause);
    }
}
