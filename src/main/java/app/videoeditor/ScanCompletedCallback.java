/*
 * Receives the media scanner's completion for a trimmed file and turns it into a success
 * navigation on the editor's trimming callback. OutputFileVerifier creates it with mode 0, so that
 * path reports inline.
 */
package app.videoeditor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import app.download.sheet.Checks;

import trimming.TrimmingCallback;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import kotlinx.coroutines.CoroutineDispatcher;

import app.base.fragment.CoroutineLauncher;

public final class ScanCompletedCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoEditor editor;
    public final String filePath;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Mode 0 calls navigateToSuccess directly on whatever thread delivers the scan result. Any
        // other mode hands the same work to TrimSuccessNotifier on Dispatchers.Main.
        switch (mode) {
            case 0: {
                TrimmingCallback trimmingCallback = editor.trimmingCallback;
                if (trimmingCallback != null) {
                    // The path and uri passed in by the scanner are ignored. The URI comes from
                    // the filePath given at construction, so it carries whatever form that string
                    // has.
                    Uri parse = Uri.parse(filePath);
                    Checks.checkNotNullExpressionValue(parse, "parse(filePath)");
                    ((VideoTrimming) trimmingCallback).navigateToSuccess(parse);
                }
                return;
            }
            default: {
                // GlobalScope ties the launched coroutine to no lifecycle, and nothing here keeps
                // its job for cancelling.
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(
                        scope,
                        Dispatchers.getMain(),
                        0,
                        new TrimSuccessNotifier(editor, filePath, null),
                        2);
                return;
            }
        }
    }

    /**
     * Set once in the constructor. Only the value 0 selects the inline path.
     */
    public final int mode;

    public ScanCompletedCallback(VideoEditor editor, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.filePath = path;
    }
}
