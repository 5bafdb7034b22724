package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.functions.Function0;

/**
 * Tells the user that the status screens need storage access and offers the app's settings page:
 * the positive button closes the dialog and runs the action (which opens the settings), cancel only
 * closes it.
 */
public final class ConfirmationDialog {
    public final AlertDialog dialog;

    public ConfirmationDialog(Context context, Function0 action) {
        this.dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.permission_required_settings)
                .setPositiveButton(R.string.open_settings, (d, which) -> action.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public final void show() {
        this.dialog.show();
    }
}
