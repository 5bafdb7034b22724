/*
 * Dialog cancel listener that does nothing, so cancelling runs no extra action.
 */
package app.media2;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
