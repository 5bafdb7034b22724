package extensions

import android.view.View

/** Runs [action] on each click of the view. */
fun View.tap(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)
