/*
 * Defines the log tag "FileUtils", which is set once when the class loads.
 */
package app.media2;

import android.os.Environment;

public abstract class StorageUtils {
    public static final String TAG;

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
        String str = "FileUtils";
        TAG = str;
    }
}
