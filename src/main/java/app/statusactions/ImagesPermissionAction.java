/*
 * Drives the permission steps of the images status fragment through four modes that build on each
 * other. Modes 1 and 3 show a ConfirmationDialog whose action is another instance of this class,
 * in mode 0 or mode 2. Modes 0 and 2 open the system app-details settings page for this app
 * through the fragment's storageLauncher, so returning from settings is delivered to that
 * launcher's callback. Only mode 1 null-checks the context before building its dialog. invoke only
 * forwards to performAction.
 */
package app.statusactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;

import app.download.sheet.Checks;
import dialogs.ConfirmationDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImagesPermissionAction extends Lambda implements Function0 {
    public final int mode;
    public final ImagesStatusFragment fragment;

    public ImagesPermissionAction(ImagesStatusFragment imagesStatusFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = imagesStatusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        int i = this.mode;
        ImagesStatusFragment imagesStatusFragment = this.fragment;
        switch (i) {
            case 0:
                // The "package:" data Uri tells the settings screen which app to show. For
                // example, package name com.x becomes "package:com.x".
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + imagesStatusFragment.requireContext().getPackageName()));
                // Launching through the result launcher, not startActivity, makes the return from
                // settings produce an activity result.
                imagesStatusFragment.storageLauncher.launch(intent);
                return;
            case 1:
                Context requireContext = imagesStatusFragment.requireContext();
                Checks.checkNotNull(requireContext);
                // The dialog is handed a mode-0 instance, which is the settings-page step.
                new ConfirmationDialog(requireContext, new ImagesPermissionAction(imagesStatusFragment, 0)).show();
                return;
            case 2:
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.parse("package:" + imagesStatusFragment.requireContext().getPackageName()));
                imagesStatusFragment.storageLauncher.launch(intent2);
                return;
            default:
                Context requireContext2 = imagesStatusFragment.requireContext();
                // The dialog is handed a mode-2 instance, which opens the same settings page as
                // mode 0.
                new ConfirmationDialog(requireContext2, new ImagesPermissionAction(imagesStatusFragment, 2)).show();
                return;
        }
    }
}
