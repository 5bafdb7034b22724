/*
 * IOException whose message carries an unhandled response code and the current offset.
 */
package app.download.error;

import java.io.IOException;

public final class ResponseCodeException extends IOException {
    public ResponseCodeException(int i, long j) {
        super("Response code can't handled on internal " + i + " with current offset " + j);
    }
}
