/*
 * Success outcome of the video-file check, shared as one static instance.
 */
package app.trimmer.ui;

import fm.MediaHelper;

public final class ValidResult extends MediaHelper {
    public static final ValidResult instance = new ValidResult();
}
