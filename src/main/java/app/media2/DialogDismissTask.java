/*
 * Kotlin function object that dismisses a plain dialog when invoked and returns Unit to the
 * caller.
 */
package app.media2;

import android.app.Dialog;

public final class DialogDismissTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissTask(Dialog dialog, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Dialog dialog = this.dialog;
        int mode = this.mode;

        // The outer and inner switches test the same mode, and every path through them makes
        // exactly one dismiss call. The result is identical for 0, 1 and any other value, and the
        // dialog must be non-null.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        dialog.dismiss();
                        break;
                    default:
                        dialog.dismiss();
                }
                break;
            case 1:
                switch (mode) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        dialog.dismiss();
                        break;
                    default:
                        dialog.dismiss();
                }
                break;
            default:
                switch (mode) {
                    case 0:
                        dialog.dismiss();
                        break;
                    case 1:
                        dialog.dismiss();
                        break;
                    default:
                        dialog.dismiss();
                }
                break;
        }

        return unit;
    }
}
