// Stand-in for the download engine's DownloadTask (OkDownload's own, whose fields are private) as R8 left it in the app: no instance exists.
package download;

import java.io.File;

public final class DownloadTask implements Comparable<DownloadTask> {
    /** How many tasks were built. */
    public static int instanceCount;
    public String url;
    public File file;
    public File tempFile;
    public NameHolder filenameHolder;
    public DownloadListener listener;

    private DownloadTask() {
    }

    @Override
    public int compareTo(DownloadTask other) {
        return 0;
    }

    /** Stands in for the engine's filename holder. */
    public static final class NameHolder {
        public String value;

        private NameHolder() {
        }
    }
}
