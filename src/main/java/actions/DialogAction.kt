package actions

import android.app.Dialog
import android.view.View

/**
 * Click action for a view inside a dialog: the click closes the dialog.
 */
class DialogAction(val dialog: Dialog, val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
