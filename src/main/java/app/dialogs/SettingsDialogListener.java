/*
 * Handles the two buttons of a dialog that offers to open the app's system settings page. The
 * negative button marks the hosting activity's result as canceled and dismisses the stored dialog.
 * The positive button opens the app details screen for this package and expects a result under
 * requestCode.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    /**
     * Only used to dismiss on the negative button; while it is null that step is skipped.
     */
    public AlertDialog dialogRef;
    public final boolean newTask;
    public final int requestCode;
    public final String title;
    public final String message;
    public final String positiveLabel;
    public final String negativeLabel;

    public SettingsDialogListener(Context context, int requestCode, String title, String message, String positiveLabel, String negativeLabel) {
        this.context = context;
        this.requestCode = requestCode;
        // Always false from this constructor, so the settings intent ends up with no flags.
        this.newTask = false;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // -2 is the negative button, -1 the positive one.
        if (which == -2) {
            if (this.context instanceof Activity) {
                ((Activity) this.context).setResult(0);
            } else if ((Object) this.context instanceof Fragment) {
                Activity activity = ((Fragment) (Object) this.context).getActivity();
                if (activity != null) {
                    // 0 is Activity.RESULT_CANCELED, telling the caller that the user declined.
                    activity.setResult(0);
                }
            }
            AlertDialog alertDialogHandle = this.dialogRef;
            if (alertDialogHandle != null) {
                alertDialogHandle.dismiss();
            }
        } else if (which == -1) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a package URI from this app's own package name, which the details screen uses
            // to pick the app to show.
            Uri fromParts = Uri.fromParts("package", this.context.getPackageName(), null);
            intent.setData(fromParts);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; with newTask false the value set is 0.
            intent.setFlags(this.newTask ? 268435456 : 0);
            if (this.context instanceof Activity) {
                ((Activity) this.context).startActivityForResult(intent, this.requestCode);
            } else if ((Object) this.context instanceof Fragment) {
                ((Fragment) (Object) this.context).startActivityForResult(intent, this.requestCode);
            }
        }
    }
}
