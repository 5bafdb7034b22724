package app.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import app.download.sheet.Checks;

import androidx.core.app.ActivityCompat;

import app.permission2.PermissionDelegate;

/**
 * Routes permission requests and rationale checks to the host type named by mode: activity and
 * AppCompatActivity hosts go through ActivityCompat, fragment hosts use the Fragment API.
 */
public final class PermissionRequester extends PermissionDelegate {

    // Host kind: 0 = activity, 1 = AppCompatActivity, 2 = fragment
    public final int mode;
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        super(activity);
        mode = 0;
        Checks.requireNotNull(activity, "host");
        this.activity = activity;
    }

    @Override
    public final void requestPermissionsFromSystem(int requestCode, String[] perms) {
        // Modes 0 and 1 both treat host as an Activity.
        switch (mode) {
            case 0:
                Checks.requireNotNull(perms, "perms");
                ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
                return;
            case 1:
                Checks.requireNotNull(perms, "perms");
                ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
                return;
            // Any mode other than 0 or 1 casts host to Fragment.
            default:
                Checks.requireNotNull(perms, "perms");
                ((Fragment) host).requestPermissions(perms, requestCode);
                return;
        }
    }

    @Override
    public final boolean needsRationale(String perm) {
        switch (mode) {
            case 0:
                Checks.requireNotNull(perm, "perm");
                return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
            case 1:
                Checks.requireNotNull(perm, "perm");
                return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
            default:
                Checks.requireNotNull(perm, "perm");
                return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
    }

    /**
     * The null check runs only after super(fragment) has already taken the fragment.
     */
    public PermissionRequester(Fragment fragment) {
        super(fragment);
        mode = 2;
        Checks.requireNotNull(fragment, "host");
        // getActivity() returns null while the fragment is not attached, so activity may be null
        // here.
        activity = fragment.getActivity();
    }

    public PermissionRequester(AppCompatActivity dialogCloser) {
        super(dialogCloser);
        mode = 1;
        // An AppCompatActivity is stored as the activity directly, without a null check.
        activity = dialogCloser;
    }
}
