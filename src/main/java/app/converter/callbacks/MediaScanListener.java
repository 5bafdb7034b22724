/*
 * Receives MediaScannerConnection scan-complete callbacks and logs the scanned path and content
 * uri, with caseId choosing the tag and message. Cases 0, 2, 5, 6 and the default write to
 * android.util.Log, while case 1 passes its message to com.bumptech.glide.e_2.M0. Cases 3 and 4 do
 * nothing.
 */
package app.converter.callbacks;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import app.download.sheet.Checks;

import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;
import com.project.videomusicplayer.Videotrimer.functional.VideoTrimmerFragment;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;
import com.project.videomusicplayer.ui.activity.MainActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Chooses the branch in onScanCompleted; values of 7 and above, and negative values, take the
     * default branch.
     */
    public final int caseId;

    public MediaScanListener(int i) {
        this.caseId = i;
    }

    @Override
    public final void onScanCompleted(String scanPath, Uri uri) {
        int i = this.caseId;
        switch (i) {
            case 0:
                // Only case 0 runs checkParameter on both arguments, on uri only when present.
                // MediaScannerConnection passes a null uri when a scan fails, and the other cases
                // just print it as "null".
                Activity activity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkParameter(scanPath, "scanPath");
                if (uri != null) {
                    Checks.checkParameter(uri, "uri");
                }
                // Case 0 logs at info level; the other logging branches use debug level.
                Log.i("Mp4ToMp3ConverterService", "Scanned " + scanPath + ":");
                Log.i("Mp4ToMp3ConverterService", "-> uri=" + uri);
                return;
            case 1:
                int trimmerValue = VideoTrimmerFragment.DEFAULT_VALUE;
                com.bumptech.glide.e_2.M0("File scanned into media library: " + scanPath);
                return;
            case 2:
                int editorValue = VideoEditor.DEFAULT_VALUE;
                Log.d("FileScanner", "Most recent zero-length file deleted and scanned: " + scanPath);
                return;
            // Cases 3 and 4 break out of the switch without logging. Case 5 also ends with break
            // rather than return, which has the same effect because nothing follows the switch.
            case 3:
            case 4:
                break;
            case 5:
                Log.d("StatusFragment", "File scanned: " + scanPath + ", Uri: " + uri);
                break;
            case 6:
                boolean mainFlag = MainActivity.DEFAULT_FLAG;
                Log.d("MediaScanner", "Scanned " + scanPath + ", resulting in uri: " + uri);
                return;
            default:
                Log.d("MediaScan", "Scanned " + scanPath + ":");
                Log.d("MediaScan", "-> uri=" + uri);
                return;
        }
    }
}
