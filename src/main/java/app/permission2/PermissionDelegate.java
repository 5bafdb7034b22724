/*
 * Decides, per request, between showing a rationale dialog and asking the system for permissions
 * directly. requestPermissions2 walks the requested permissions and stops at the first one for
 * which the subclass's needsRationale returns true. It then picks a dialog by the requester's mode
 * and returns. Only when no permission needs a rationale does it pass the request code and the
 * whole array to requestPermissionsFromSystem.
 */
package app.permission2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.dialogs.PermissionDialogListener;

import app.permission.PermissionRequester;

import permissions.request.PermissionRequest;

/*Base class that shows a permission rationale or asks the system for permissions.*/
public abstract class PermissionDelegate {
    public final Object host;

    public PermissionDelegate(Object host) {
        this.host = host;
    }

    /*Shows a rationale if any permission needs one, otherwise asks the system for the permissions.*/
    public final void requestPermissions2(PermissionRequest params) {
        String[] perms = params.perms;
        for (String perm : perms) {
            // Check if should show rationale
            if (needsRationale(perm)) {
                // Throws ClassCastException if this delegate is not a PermissionRequester.
                PermissionRequester delegate = (PermissionRequester) this;
                int type = delegate.mode;
                Object delegateHost = delegate.host;
                switch (type) {
                    // Mode 0 builds the AlertDialog here with the listener on both buttons, and
                    // makes it non-cancelable so the user must pick one.
                    case 0: {
                        PermissionDialogListener listener = new PermissionDialogListener((Context) delegateHost, params);
                        PermissionRequest config = listener.config;
                        new AlertDialog.Builder(listener.context, config.theme)
                                .setCancelable(false)
                                .setMessage(config.rationale)
                                .setPositiveButton(config.positiveButtonText, listener)
                                .setNegativeButton(config.negativeButtonText, listener)
                                .show();
                        break;
                    }
                    // Mode 1 lets the listener show its own dialog on the host context.
                    case 1: {
                        new PermissionDialogListener((Context) delegateHost, params).show();
                        break;
                    }
                    default: {
                        // When activity is null, no rationale is shown and the system request is
                        // sent directly.
                        Activity activity = delegate.activity;
                        if (activity != null) {
                            new PermissionDialogListener(activity, params).show();
                        } else {
                            requestPermissionsFromSystem(params.code, perms);
                        }
                        break;
                    }
                }
                // Returns after the first permission that needs a rationale, so later permissions
                // are not checked.
                return;
            }
        }
        // Reached only when no permission needs a rationale, including when perms is empty.
        requestPermissionsFromSystem(params.code, perms);
    }

    public abstract void requestPermissionsFromSystem(int code, String[] perms);

    public abstract boolean needsRationale(String perm);

}
