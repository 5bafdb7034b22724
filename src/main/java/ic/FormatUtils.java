package ic;

import java.util.Locale;

/**
 * Formats byte counts for the storage screens in binary units: 1536 gives "1.50 KB" and
 * 1572864 gives "1.50 MB".
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatSize(long bytes) {
        if (bytes >= 1073741824L) {
            return String.format(Locale.getDefault(), "%.2f GB", bytes / 1073741824.0);
        }
        if (bytes >= 1048576L) {
            return String.format(Locale.getDefault(), "%.2f MB", bytes / 1048576.0);
        }
        if (bytes >= 1024L) {
            return String.format(Locale.getDefault(), "%.2f KB", bytes / 1024.0);
        }
        return bytes + " Bytes";
    }
}
