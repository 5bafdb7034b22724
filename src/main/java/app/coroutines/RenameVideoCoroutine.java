/*
 * Coroutine body that finishes a rename on the main thread. When newName holds "done" or
 * "doneWithMediaStore", it starts a media scan of the new file with a RenameScanListener.
 * Otherwise it shows "Unable to rename video". In both cases it then dismisses the activity's
 * loading dialog, if one exists.
 */
package app.coroutines;

import android.app.Dialog;
import android.media.MediaScannerConnection;

import app.download.sheet.Checks;

import com.bumptech.glide.d_2;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RenameVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the rename outcome string that RenameCallback passed in, not a file name; only the two
     * success values are recognised.
     */
    public final String newName;
    public final MainActivity activity;
    public final File newFile;
    public final String oldName;

    public RenameVideoCoroutine(MainActivity activity, File newFile, String newName, String oldName, Continuation completion) {
        super(2, completion);
        this.newName = newName;
        this.activity = activity;
        this.newFile = newFile;
        this.oldName = oldName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameVideoCoroutine(this.activity, this.newFile, this.newName, this.oldName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameVideoCoroutine coroutine = (RenameVideoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        MainActivity activity;
        // For example, a status of "error" takes this branch, and the dialog is still dismissed
        // below.
        if (!Checks.areEqual(this.newName, "done") && !Checks.areEqual(this.newName, "doneWithMediaStore")) {
            activity = this.activity;
            activity.showSnackbar("Unable to rename video");
        } else {
            String[] paths = new String[1];
            String path = this.newFile.getAbsolutePath();
            Checks.checkNotNullExpressionValue(path, "newFile.absolutePath");
            paths[0] = path;
            MainActivity context = this.activity;
            // scanFile returns before the scan finishes, so the listener runs later, after the
            // dialog below is already gone.
            MediaScannerConnection.scanFile(context, paths, null, new RenameScanListener(context, this.newFile, this.oldName, this.newName, 0));
        }
        // Runs on both branches, so the loading dialog never stays open after this body runs.
        activity = this.activity;
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
