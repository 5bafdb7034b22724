/*
 * Failure outcome of the video-file check, carrying the text shown as a toast.
 */
package app.trimmer.ui;

import fm.MediaHelper;

public final class ErrorResult extends MediaHelper {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
