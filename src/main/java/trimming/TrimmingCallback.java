package trimming;

import android.net.Uri;

/**
 * Where a VideoEditor reports the end of a trim (the trimmer screen): an error message, or the
 * trimmed video to show.
 */
public interface TrimmingCallback {
    void showError(String message);

    void navigateToSuccess(Uri uri);
}
