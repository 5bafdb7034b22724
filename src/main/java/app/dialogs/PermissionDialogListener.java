/*
 * Builds and shows a non-cancelable rationale dialog from a PermissionRequest and reacts to its
 * two buttons. Declining reports "notGiven" through the activity's permission callback and then
 * notifies it of the denial with the request code and permission list. Accepting reports "given"
 * and then asks the system for the permissions. The context doubles as the callback target, so
 * both paths cast it to MainActivity once it implements the permission interfaces.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.project.videomusicplayer.ui.activity.MainActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;
import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks;
import permissions.request.PermissionRequest;

import pub.devrel.easypermissions.helper.PermissionHelper;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final PermissionRequest config;

    public PermissionDialogListener(Context context, PermissionRequest config) {
        this.context = context;
        this.config = config;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, this.config.theme);
        // Back presses and outside taps cannot close the dialog, so the user has to answer through
        // one of the two buttons.
        builder.setCancelable(false);
        builder.setMessage(this.config.rationale);
        // This object listens to both buttons, and onClick tells them apart by the which argument.
        builder.setPositiveButton(this.config.positiveButtonText, this);
        builder.setNegativeButton(this.config.negativeButtonText, this);
        builder.create().show();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // -2 is the negative button, -1 the positive one.
        if (which == -2) {
            Context context = this.context;
            RationaleCallbacks rationaleListener;
            // A context that implements RationaleCallbacks must be a MainActivity, because of the
            // cast below.
            if (context instanceof RationaleCallbacks) {
                rationaleListener = (RationaleCallbacks) context;
            } else {
                rationaleListener = null;
            }
            if (rationaleListener != null) {
                int code = this.config.code;
                Function1 clickFunction = ((MainActivity) rationaleListener).permissionCallback;
                if (clickFunction != null) {
                    // The callback is optional; when MainActivity has none set, only the denial
                    // notification below runs.
                    clickFunction.invoke("notGiven");
                }
            }
            PermissionCallbacks permissionListener;
            if (context instanceof PermissionCallbacks) {
                permissionListener = (PermissionCallbacks) context;
            } else {
                permissionListener = null;
            }
            // Denial is reported after the rationale callback, so the callback hears "notGiven"
            // before onPermissionsDenied is called.
            if (permissionListener != null) {
                int deniedCode = this.config.code;
                // Turns the request's permission array into a list, the form onPermissionsDenied
                // takes.
                List deniedPerms = ArraysKt.asList(this.config.perms);
                ((MainActivity) permissionListener).onPermissionsDenied(deniedCode, deniedPerms);
                return;
            }
            return;
        } else if (which == -1) {
            Context context = this.context;
            if (context instanceof RationaleCallbacks) {
                int code = this.config.code;
                MainActivity mainActivity = (MainActivity) context;
                // As on the negative path, a missing callback is simply skipped and the permission
                // request below still goes ahead.
                Function1 clickFunction = mainActivity.permissionCallback;
                if (clickFunction != null) {
                    clickFunction.invoke("given");
                }
            }
            if ((Object) context instanceof Fragment) {
                Fragment fragment = (Fragment) (Object) context;
                fragment.getActivity();
                int code = this.config.code;
                String[] perms = this.config.perms;
                fragment.requestPermissions(perms, code);
            } else if (context instanceof Activity) {
                // Requests straight away without showing another rationale, since the user has
                // just accepted this one.
                PermissionHelper.newInstance((Activity) context).directRequestPermissions(this.config.code, this.config.perms);
            } else if (context instanceof AppCompatActivity) {
                PermissionHelper.newInstance((Activity) context).directRequestPermissions(this.config.code, this.config.perms);
            }
        }
    }
}
