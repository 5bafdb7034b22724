package extensions

import android.view.View

/** Debounced click (see ViewExtensions.setOnClick): action gets the clicked view. */
fun View.onClick(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)
