/*
 * Yields the given view, then, for a ViewGroup, all its descendants, giving a sequence over the
 * whole subtree.
 */
package app.ui.effect

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope
import androidx.core.view.descendants

suspend fun SequenceScope<View>.viewTreeWalker(view: View) {
    yield(view)

    // A plain View has no children, so the sequence ends after the view itself.
    if (view !is ViewGroup) return

    yieldAll(view.descendants)
}
