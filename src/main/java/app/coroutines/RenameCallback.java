/*
 * Callback taking one string that drives the rename flow for MainActivity. In mode 0 it launches a
 * RenameVideoCoroutine on the main dispatcher and hands the string over as that coroutine's
 * status. In any other mode it handles the status itself: "done" or "doneWithMediaStore" starts a
 * media scan of the file, and anything else shows a failure snackbar. This branch does not dismiss
 * the loading dialog, while RenameVideoCoroutine does.
 */
package app.coroutines;

import android.media.MediaScannerConnection;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.functions.Function1;

import java.io.File;

import app.base.fragment.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.task.PreconditionChecker;

public final class RenameCallback extends Lambda implements Function1 {

    /**
     * Mode: 0 selects the coroutine path, and any other value selects the direct-scan path.
     */
    public final int id;

    public final MainActivity activity;
    public final File file;
    public final String name;

    public RenameCallback(MainActivity activity, File file, String name, int action) {
        super(1);
        this.id = action;
        this.activity = activity;
        this.file = file;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both cases go to the String overload, which does the real branch; a non-String argument
        // fails the cast.
        switch (this.id) {
            case 0: {
                invoke((String) obj);
                return unit;
            }
            default: {
                invoke((String) obj);
                return unit;
            }
        }
    }

    public final void invoke(String it) {
        switch (this.id) {
            case 0: {
                Checks.checkNotNullParameter(it, "it");
                MainActivity activity = this.activity;
                LifecycleCoroutineScopeImpl scope = PreconditionChecker.getLifecycleScope(activity);
                DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                // The received string goes into the coroutine's newName slot and this.name goes
                // into oldName. The coroutine compares that slot against "done".
                CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new RenameVideoCoroutine(this.activity, this.file, it, this.name, null), 2);
                return;
            }
            default:
                Checks.checkNotNullParameter(it, "it");
                // Only these two exact values count as success; any other string, such as
                // "failed", shows the snackbar.
                if (Checks.areEqual(it, "done") || Checks.areEqual(it, "doneWithMediaStore")) {

                    String path = this.file.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(path, "newFilePath.absolutePath");
                    String[] paths = new String[]{path};
                    MainActivity context = this.activity;
                    MainActivity activity = this.activity;
                    File file = this.file;
                    String name = this.name;
                    // The argument order matches RenameVideoCoroutine: activity, file, old name,
                    // status. Mode 1 here replaces the 0 that the coroutine passes.
                    MediaScannerConnection.scanFile(context, paths, null, new RenameScanListener(activity, file, name, it, 1));
                } else {
                    this.activity.showSnackbar("Unable to rename video");
                }
                return;
        }
    }
}
