package app.player.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.media2.ClearErrorRunnable

/**
 * OK button of the new-playlist dialog. An empty name is refused with an error on the field for
 * one second; otherwise action hears that the dialog was not cancelled (false, where cancel gives
 * true), callback gets the name and the dialog closes.
 */
class OkClickListener(
    val editText: EditText?,
    val action: Function1<Any?, Any?>?,
    val callback: Function1<Any?, Any?>?,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = editText?.text?.toString() ?: ""
        if (name.isEmpty()) {
            editText?.error = "Please add name"
            Handler(Looper.getMainLooper()).postDelayed(ClearErrorRunnable(editText, 0), 1000L)
            return
        }
        action?.invoke(false)
        callback?.invoke(name)
        dialog.dismiss()
    }
}
