/*
 * IOException for a file still busy after a run; BUSY is one shared, reusable instance.
 */
package app.download.error;

import java.io.IOException;

public final class FileBusyException extends IOException {
    public static final FileBusyException BUSY = new FileBusyException("File busy after run");

    public FileBusyException(String str) {
        super(str);
    }
}
