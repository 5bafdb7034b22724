package extensions

import android.view.View

/** Hides the view (GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Hides the view (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the view (VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}
