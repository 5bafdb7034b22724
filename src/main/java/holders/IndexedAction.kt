package holders

import android.app.Dialog
import android.widget.RatingBar

/**
 * Submit action of the rate-us dialog (kind 6, the only one built): a rating above 3 stars sends
 * "rateIt" to [onChoice] (the store page), any lower rating sends "feedback"; the dialog is then
 * dismissed.
 */
class IndexedAction(
    @JvmField val kind: Int,
    @JvmField val ratingBar: RatingBar?,
    @JvmField val dialog: Dialog,
    @JvmField val onChoice: Function1<String, *>
) : () -> Unit {

    override fun invoke() {
        val rating = ratingBar?.rating ?: 0.0f
        onChoice.invoke(if (rating > 3.0f) "rateIt" else "feedback")
        dialog.dismiss()
    }
}
