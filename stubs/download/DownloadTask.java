// Stand-in for the download engine's DownloadTask (OkDownload's own, whose fields are private; TaskInfo reads its provided path file, which no public member gives) as R8 left it in the app: no instance exists.
package download;

import java.io.File;

public final class DownloadTask {
    public String url;
    public File file;
    public File tempFile;
    public NameHolder filenameHolder;

    private DownloadTask() {
    }

    /** Stands in for the engine's filename holder. */
    public static final class NameHolder {
        public String value;

        private NameHolder() {
        }
    }
}
