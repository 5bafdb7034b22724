/*
 * Dialog key listener that consumes the back key's release; both action codes give the same
 * result.
 */
package app.download.sheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int action;

    public DialogKeyListener(int i) {
        this.action = i;
    }

    // Consumes the release of the back key.
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.action) {
            case 0:
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP; the press and every other
                // key pass through.
                return i == 4 && keyEvent.getAction() == 1;
            default:
                return i == 4 && keyEvent.getAction() == 1;
        }
    }
}
