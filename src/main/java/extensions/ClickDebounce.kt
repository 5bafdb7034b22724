package extensions

import android.view.View

/** Runs action on click, ignoring clicks within 900 ms of the last one (see [ViewExtensions.setOnClick]). */
fun View.setOnClickDebounced(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)
