/*
 * Closes the activity's loading dialog, runs the shared static deleteCallback if one is set, and
 * then asks MainActivity to refresh its music service. The mode chosen at construction selects a
 * branch, but both branches do the same three steps, so every mode behaves alike.
 */
package app.coroutines;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.project.videomusicplayer.ui.activity.MainActivity;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final int mode;
    public final MainActivity activity;

    public DialogDismissAction(MainActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    public final void invokeAction() {
        int i = mode;
        MainActivity mainActivity = this.activity;
        // The dialog is dismissed before deleteCallback runs, and the service refresh comes last;
        // a null dialog or callback is skipped, but the refresh still happens.
        switch (i) {
            case 0:
                Dialog dialog = mainActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Function0 clickCallback = MainActivity.deleteCallback;
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                MainActivity.refreshMusicService(mainActivity);
                return;
            default:
                Dialog dialog2 = mainActivity.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Function0 clickCallback2 = MainActivity.deleteCallback;
                if (clickCallback2 != null) {
                    clickCallback2.invoke();
                }
                MainActivity.refreshMusicService(mainActivity);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every mode makes one call to invokeAction and returns Unit.
        switch (mode) {
            case 0:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }
}
