package app.ui.effect

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope
import views.ChildViews

suspend fun SequenceScope<View>.viewTreeWalker(view: View) {
    yield(view)

    if (view !is ViewGroup) return

    yieldAll(TreeIterator(ChildViews(view, 2)))
}
