/*
 * Kotlin function object that dismisses a bottom sheet dialog when invoked and returns Unit.
 */
package app.media2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DialogDismissLambda(BottomSheetDialog dialog, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        // Every mode, including any value outside 0 to 3, leads to the same single dismiss, so the
        // mode changes nothing about the result.
        switch (mode) {
            case 0:
                dismissDialog();
                break;
            case 1:
                dismissDialog();
                break;
            case 2:
                dismissDialog();
                break;
            case 3:
                dismissDialog();
                break;
            default:
                dismissDialog();
        }
        return unit;
    }

    /**
     * Shares the same mode as invoke, and each branch makes exactly one dismiss call on the stored
     * dialog, which must be non-null.
     */
    public final void dismissDialog() {
        int mode = this.mode;
        BottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
