package listeners

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import app.media2.ClearErrorRunnable
import app.media2.MediaHelper

/**
 * Confirm button of the rename dialog. An empty name is refused with an error on the field for one
 * second; otherwise callback gets the new name and the dialog closes.
 */
class RenameConfirmListener(
    val editText: EditText,
    val helper: MediaHelper,
    val callback: Function1<Any?, Any?>?,
    val dialog: Dialog,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        val name = editText.text.toString()
        if (name.isEmpty()) {
            editText.error = "Please add name"
            Handler(Looper.getMainLooper()).postDelayed(ClearErrorRunnable(editText, 1), 1000L)
            return
        }
        callback?.invoke(name)
        dialog.dismiss()
    }
}
