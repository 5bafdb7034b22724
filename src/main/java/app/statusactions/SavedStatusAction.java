/*
 * Actions for the saved-status fragment, chosen by the mode. Mode 0 opens this app's system
 * details page through storageLauncher. Mode 1 shows a confirmation dialog that carries a mode-0
 * instance. Mode 2 puts the fragment into the refreshing state. Any other mode starts a delete: it
 * shows a "deleting" progress dialog, stores it in an ObjectRef and launches SavedStatusUriLoader
 * with that reference on a new IO-dispatcher scope. The holder is filled and the dialog shown
 * before the launch, so the background code receives a holder that already contains the dialog.
 */
package app.statusactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;
import dialogs.ConfirmationDialog;
import dialogs.ProgressDialogHelper;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import scopes.CoroutineScopes;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class SavedStatusAction extends Lambda implements Function0 {
    public final int mode;
    public final SavedStatusFragment fragment;

    public SavedStatusAction(SavedStatusFragment savedStatusFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = savedStatusFragment;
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
        SavedStatusFragment savedStatusFragment = this.fragment;
        switch (i) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package:" Uri points the settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + savedStatusFragment.requireContext().getPackageName()));
                savedStatusFragment.storageLauncher.launch(intent);
                return;
            case 1:
                Context requireContext = savedStatusFragment.requireContext();
                // The context is checked before it is handed to the dialog.
                Checks.checkNotNull(requireContext);
                new ConfirmationDialog(requireContext, new SavedStatusAction(savedStatusFragment, 0)).show();
                return;
            case 2:
                savedStatusFragment.setRefreshing(true);
                return;
            default:
                // Using a Ref lets the launched coroutine read the same dialog instance and
                // dismiss it later.
                ObjectRef objectRef = new ObjectRef();
                Context requireContext2 = savedStatusFragment.requireContext();
                String string = savedStatusFragment.requireContext().getResources().getString(R.string.deleting_file);
                ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(requireContext2, string);
                objectRef.element = progressDialogHelper;
                progressDialogHelper.show();
                // The work is started on a new scope backed by Dispatchers.IO, off the main
                // thread. This method returns at once, while the dialog stays up.
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new SavedStatusUriLoader(savedStatusFragment, objectRef, null), 3);
                return;
        }
    }
}
