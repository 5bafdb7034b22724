/*
 * Reacts to the end of a media scan by starting a rename coroutine on the main dispatcher in the
 * activity's lifecycle scope. The mode chooses which coroutine runs: mode 0 starts
 * RenameFileCoroutine, and every other value starts FileRenameCoroutine. Both are given the same
 * captured activity, file, name and path.
 */
package app.coroutines;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.project.videomusicplayer.ui.activity.MainActivity;

import java.io.File;

import app.download.sheet.Checks;
import kotlinx.coroutines.Dispatchers;
import app.base.fragment.CoroutineLauncher;
import app.task.PreconditionChecker;

public final class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int mode;
    public final MainActivity activity;
    public final File file;
    public final String newName;
    public final String path;


    public RenameScanListener(MainActivity mainActivity, File newFilePath, String newName, String path, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.file = newFilePath;
        this.newName = newName;
        this.path = path;
    }


    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scanned path and URI passed to this callback are ignored; only the values captured
        // at construction are used.
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                File oldFilePath = file;
                String newName = this.newName;
                String path = this.path;
                // Dispatchers.getMain() moves the rename onto the main thread, whatever thread
                // delivered the scan callback.
                CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(mainActivity), Dispatchers.getMain(), 0, new RenameFileCoroutine(mainActivity, oldFilePath, newName, path, null), 2);
                return;
            }
            // Checks that each captured value is non-null before launching; the mode 0 branch does
            // no such checks.
            default: {
                MainActivity mainActivity2 = activity;
                Checks.checkParameter(mainActivity2, "this$0");
                File newFilePath = file;
                Checks.checkParameter(newFilePath, "$newFilePath");
                String newName2 = this.newName;
                Checks.checkParameter(newName2, "$newName");
                String path2 = this.path;
                Checks.checkParameter(path2, "$it");
                CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(mainActivity2), Dispatchers.getMain(), 0, new FileRenameCoroutine(mainActivity2, newFilePath, newName2, path2, null), 2);
                return;
            }
        }
    }
}
