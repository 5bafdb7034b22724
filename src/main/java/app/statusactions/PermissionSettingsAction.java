/*
 * Acts as a no-argument callback that leads the user to this app's system details screen, either
 * directly or through a confirmation dialog first. invoke runs perform for every mode, and perform
 * switches on mode. A dialog mode builds a new instance in a direct-launch mode as the dialog's
 * action, so confirming it opens the settings. The settings Intent is started through the
 * fragment's permissionLauncher, so the fragment's result callback sees the return.
 */
package app.statusactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;

import dialogs.ConfirmationDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback. Modes 0 and 2 open this app's system details page. Mode 1 and any other
 * mode show a ConfirmationDialog whose action is mode 0 or mode 2 respectively.
 */
public final class PermissionSettingsAction extends Lambda implements Function0 {
    public final VideoStatusFragment fragment;
    public final int mode;

    public PermissionSettingsAction(VideoStatusFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int mode = this.mode;
        VideoStatusFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package:" Uri points the details screen at this app instead of a list of
                // all apps.
                intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.permissionLauncher.launch(intent);
                return;
            }
            case 1: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNull(context);
                // The dialog gets a mode 0 instance, so confirming it opens the details screen
                // through case 0.
                PermissionSettingsAction settingsAction = new PermissionSettingsAction(fragment, 0);
                new ConfirmationDialog(context, settingsAction).show();
                return;
            }
            case 2: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.permissionLauncher.launch(intent);
                return;
            }
            default: {
                Context context = fragment.requireContext();
                // Mode 3, which StatusActionHandler passes when permissions are missing, lands
                // here; confirming goes through case 2.
                PermissionSettingsAction settingsAction = new PermissionSettingsAction(fragment, 2);
                new ConfirmationDialog(context, settingsAction).show();
                return;
            }
        }
    }
}
