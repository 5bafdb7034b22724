/*
 * Kotlin function object that closes a bottom sheet and then reports the user's choice to a
 * callback. Mode 0 reports "exit", and any other mode reports "skip".
 */
package app.media2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callbacks3.CallbackDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExitSkipLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final Activity activity;
    /**
     * Assigned from a CallbackDispatcher, so that type is a Function1 and receives the choice
     * string.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public ExitSkipLambda(BottomSheetDialog dialog, FragmentActivity activity, CallbackDispatcher callback, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                dismissAndNotify();
                break;
            default:
                dismissAndNotify();
        }
        return unit;
    }

    public final void dismissAndNotify() {
        int mode = this.mode;
        kotlin.jvm.functions.Function1 callback = this.callback;
        Activity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Dismisses only when the sheet is showing and the activity is neither finishing
                // nor destroyed, so the window is never touched after its host has gone.
                if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }

                // The callback runs even when the dismiss was skipped, so the choice is always
                // reported.
                callback.invoke("exit");
                break;
            default:
                if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }

                callback.invoke("skip");
        }
    }
}
