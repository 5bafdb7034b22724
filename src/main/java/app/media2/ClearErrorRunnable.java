/*
 * Clears the error message shown on an EditText when run, so it can be posted with a delay after
 * setError. MultiModeTextWatcher posts it in mode 1 one second after flagging an invalid URL. Mode
 * 0 skips a null field, but every other mode calls setError(null) directly and needs a non-null
 * EditText.
 */
package app.media2;

import android.widget.EditText;

public final class ClearErrorRunnable implements Runnable {
    public final int mode;
    public final EditText editText;

    public ClearErrorRunnable(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        EditText editText = this.editText;
        switch (mode) {
            case 0:
                if (editText != null) {
                    editText.setError(null);
                }
                return;
            case 1:
                editText.setError(null);
                return;
            case 2:
                editText.setError(null);
                return;
            case 3:
                editText.setError(null);
                return;
            default:
                editText.setError(null);
        }
    }
}
