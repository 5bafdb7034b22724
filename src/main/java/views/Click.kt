package views

import android.view.View

/**
 * Runs action on each click of this view.
 */
fun View.click(action: () -> Unit) {
    setOnClickListener { action() }
}
