// Stand-in for the download engine's IdentifiedTask (OkDownload's own) as R8 left it in the app.
package core;

import java.io.File;

public abstract class IdentifiedTask {
    public abstract int getId();

    public abstract String getUrl();

    public abstract File getFile();

    public abstract File getTempFile();

    public abstract String getFilename();
}
