package dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner dialog with a message, which the user cannot cancel, shown while status files are
 * deleted; the task that does the deleting dismisses {@link #dialog} when it ends.
 */
public final class ProgressDialogHelper {
    public final Dialog dialog;

    public ProgressDialogHelper(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        this.dialog = progressDialog;
    }

    public final void show() {
        this.dialog.show();
    }
}
