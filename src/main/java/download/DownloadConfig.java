/*
 * Holds per-download settings with fixed defaults. For a content URI it also looks up the display
 * name to use as the file name.
 */
package download;

import android.database.Cursor;
import android.net.Uri;

import java.util.Map;

public final class DownloadConfig {
    public volatile Map headerMap;
    public Boolean resumable;
    public int bufferSize = 4096;
    public int flushBufferSize = 16384;
    public int chunkSize = 65536;
    public int connectTimeout = 2000;
    public boolean allowMetered = true;
    public int readTimeout = 3000;
    public boolean autoRetry = true;
    public boolean ignoreSsl = false;
    public String filename;

    public DownloadConfig(String url, Uri uri) {
        String scheme = uri.getScheme();
        // Only the content scheme triggers a lookup, so for file or http URIs filename stays null.
        // The name comes from the _display_name column of the first row. It also stays null when
        // the query returns no cursor, lacks that column or has no rows. The cursor is closed in
        // finally even if reading throws.
        if ("content".equals(scheme)) {
            Cursor c = com.liulishuo.okdownload.OkDownload.with().context().getContentResolver().query(uri, null, null, null, null);
            String name = null;
            if (c != null) {
                try {
                    int index = c.getColumnIndex("_display_name");
                    if (index >= 0 && c.moveToFirst()) {
                        name = c.getString(index);
                    }
                } finally {
                    c.close();
                }
            }
            this.filename = name;
        }
    }

}
