/*
 * Runs one of many unrelated behaviours, chosen by the integer variant, behind a single
 * two-argument function object. Each branch casts the captured target and both arguments to
 * whatever that variant expects. invoke is the only entry point. Variants 0 to 2 go through
 * computeSize, 4 to 6 through onChanged, and 8, 10, 12 and 13 through renderContent; the others
 * are handled inline. Each cast assumes the constructor paired the variant with a matching target,
 * so a mismatch throws ClassCastException only when the lambda is invoked.
 */
package app.lambdas

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composer
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment
import com.project.videomusicplayer.status_saver.model.Status
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.PlayListFolders
import com.project.videomusicplayer.ui.fragments.SettingFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.folders.FolderSelectionHandler
import app.ui.callbacks.HomeClickHandler2
import app.ui.callbacks.SettingFragmentLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Recomposer
import j0.i2_2
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlinx.coroutines.Job

/**
 * Two-argument lambda whose behaviour is chosen by [variant]; [target] is the captured object.
 */
class ContentLambda(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reached from invoke for variants 8, 10, 12 and 13. Variant 13 has no branch of its own and
     * lands in the else branch, which renders the folder selection menu.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            8 -> {
                // Only the bits in 0xb are tested. When they equal exactly 2 and the composer is
                // skipping, the body is skipped to the group's end.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The captured target must be an AbstractComposeView. The incoming change flags
                // are not forwarded; the constant 8 is passed instead.
                app.compose.composeViewContent(target as androidx.compose.ui.platform.AbstractComposeView, composer, 8)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val home = target as BaseHome
                // The dismiss lambda clears the same ad flag that is read for the first argument,
                // so the next composition sees false. The click handler is built with the same
                // home fragment and variant 12.
                home.showBottomSheet(home.isAdLoaded(), { home.setAdLoaded(false) }, HomeClickHandler2(home, 12), composer, 4096)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fragment = target as SettingFragment
                // The restart group brackets the settings content. If it ends with a scope, the
                // scope's block is set so the content can run again with the same fragment.
                composer.startRestartGroup(1917763474)
                fragment.RenderSettingsList(composer, 8)
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    // The scope's block gets a SettingFragmentLambda holding the same fragment, so
                    // a recomposition of this group reruns the settings list without going through
                    // this lambda again.
                    scope.updateScope(SettingFragmentLambda(fragment, 8, 1) as (Composer, Int) -> Unit)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fragment = target as FolderSelectionFragment
                // The first argument is read from menuVisible and the dismiss lambda writes false
                // back to it. The cast to Boolean throws if that state holds anything else.
                fragment.showMenuDialog(
                    fragment.menuVisible.value as Boolean,
                    { fragment.menuVisible.value = false },
                    FolderSelectionHandler(fragment, 11),
                    composer,
                    4096
                )
            }
        }
    }

    /** Handles a set of state objects changed by an applied snapshot. */
    fun onChanged(set: Set<Any>) {
        // Variant 4 feeds the recomposer held in target, variant 5 forwards to a channel, and
        // every other variant merges into the pending changes of a t0.b0_2 observer.
        when (variant) {
            4 -> {
                val recomposer = target as i2_2
                // The set is filtered and stored while holding the lock on recomposer.b. The
                // resulting continuation is resumed only after the synchronized block exits, so
                // resumed code never runs under that lock.
                val continuation = synchronized(recomposer.b) {
                    // Changes are recorded only when the state is Idle or later in the enum order.
                    // For earlier states the block yields null and nothing is resumed.
                    if ((recomposer.r.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        // For l0.c_2 sets, the first b entries of the array c are read by index
                        // instead of through an iterator. The filter matches the else branch: a
                        // t0.i0_2 value is added only when a(1) returns true.
                        if (set is l0.c_2<*>) {
                            val values = set.c
                            val size = set.b
                            for (index in 0 until size) {
                                val value = values[index] as Any
                                if (value !is t0.i0_2 || value.a(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is t0.i0_2 && !value.a(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        recomposer.u()
                    } else {
                        null
                    }
                }
                continuation?.resumeWith(Unit)
            }
            5 -> {
                // The whole set is sent if at least one element passes the same kind of check with
                // argument 4. trySend does not suspend.
                if (set.any { it !is t0.i0_2 || it.a(4) }) {
                    (target as kotlinx.coroutines.channels.Channel<Set<Any>>).trySend(set)
                }
            }
            else -> {
                val observer = target as t0.b0_2
                // Example of the merge: the pending value goes from null to set A; then B arrives
                // and it becomes listOf(A, B); then C arrives and it becomes listOf(A, B, C).
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // Merge the new change set with the ones not yet processed
                    val updated: Any = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        listOf(old, set)
                    } else {
                        if (old !is List<*>) {
                            // Any pending value that is not null, a Set or a List is reported and
                            // ends in NullPointerException.
                            j0.u_2.f("Unexpected notification")
                            throw NullPointerException()
                        }
                        old + listOf(set)
                    }
                    // The compare-and-set is retried while the pending value still equals old. If
                    // another thread replaced it, the outer loop rereads it and rebuilds the
                    // merged value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, observer.a is invoked only when t0.b0_2.a
                            // reports true for the observer.
                            if (t0.b0_2.a(observer)) {
                                observer.a.invoke(y.d_2(observer, 13))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /** Computes the aligned offset for content of the given packed size. */
    fun computeSize(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long {
        // The packed size keeps the width in the upper 32 bits and the height in the lower 32
        // bits. Variant 0 uses only the height, variant 2 uses only the width, and variant 1
        // passes the whole value to v0.g_2.a.
        when (variant) {
            // The y value is (1 + bias) * height / 2. With height 100 and bias 0 that is 50 before Z0;
            // bias -1 gives 0.
            0 -> return d2.j_2.e(
                0,
                com.bumptech.glide.d_2.Z0((1 + (target as BiasAlignment.Vertical).bias) * ((size and 0xffffffffL).toInt() / 2.0f))
            )
            1 -> return (target as v0.g_2).a(0L, size, layoutDirection)
            else -> return d2.j_2.e((target as Alignment.Horizontal).align(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * Each branch casts p1 and p2 to the types its variant expects. Most branches return Unit, and
     * variant 3 returns null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {

            0, 1, 2 -> {
                // The packed size comes from field a of the i2.j_2 argument, and the result is
                // wrapped in a new i2.i_2.
                val modifiedSize = computeSize((p1 as i2.j_2).a, p2 as androidx.compose.ui.unit.LayoutDirection)
                return i2.i_2(modifiedSize)
            }

            3 -> {
                p1 as s0.b_2
                (p2 as Number).toLong()
                a4.a_2.r(target)
                g0.c_2.a
                return null
            }

            4, 5, 6 -> {
                val value = p1 as Set<Any>
                p2 as androidx.compose.runtime.snapshots.Snapshot
                onChanged(value)
                return Unit
            }

            // This fits the shape of a fold over Modifier elements: the accumulated modifier comes
            // in p1 and the next element in p2.
            7 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // A v0.j_2 element is replaced by the modifier its factory builds with the
                // captured composer, after materialize has been applied to it. Every other element
                // is chained unchanged.
                if (element is v0.j_2) {
                    val factory = element.c
                    val composer = target as Composer
                    element = composer.materialize(factory.f(Modifier, composer, 0) as Modifier)
                }
                return modifier.then(element)
            }

            8, 10, 12, 13 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            // The Boolean argument picks adding or removing the status in tapOnItem. The button
            // label is then rebuilt from the set's current size; with three entries it ends in "
            // (3)".
            9 -> {
                val status = p1 as Status
                val isSelected = p2 as Boolean
                if (isSelected) {
                    (target as SavedStatusFragment).tapOnItem.add(status)
                } else {
                    (target as SavedStatusFragment).tapOnItem.remove(status)
                }
                val fragment = target as SavedStatusFragment
                // fragmentCnt must be non-null at this point, or the !! throws.
                val binding = fragment.fragmentCnt!!
                val title = fragment.requireContext().resources.getString(R.string.selected_items)
                val selected = fragment.tapOnItem
                binding.selectedStatusBtn.setText(title + " (" + selected.size + ")")
                Log.d("list_size", "onViewCreated: " + selected.size)
                return Unit
            }

            // The string and bundle arguments are cast but not read. Favourites are loaded from
            // the private preferences file "your_prefs_name".
            11 -> {
                val string = p1 as String
                val bundle = p2 as Bundle
                val folders = target as PlayListFolders
                val model = folders.getViewModel()
                val sharedPreferences: SharedPreferences =
                    folders.requireContext().getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
                model.loadFavourites(sharedPreferences)
                return Unit
            }

            else -> {
                // Each element of a coroutine context is compared with the element stored under
                // the same key in the collector's context. A matching element adds one to the
                // count, and a mismatch returns Int.MIN_VALUE.
                val count = (p1 as Number).toInt()
                val element = p2 as kotlin.coroutines.CoroutineContext.Element
                val key = element.key
                val collectElement = (target as cl.u_2).c.d(key)
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job
                    var emissionParent: Job? = null
                    // Walk up from the emitting job to find the collector's job
                    while (job != null) {
                        // The walk climbs parents only through dl.y_2 jobs. It stops at the
                        // collector's job or at the first job of any other type.
                        if (job === collectJob || job !is dl.y_2) {
                            emissionParent = job
                            break
                        }
                        val parent = job.parent
                        if (parent != null) {
                            job = parent
                            continue
                        }
                        job = null
                    }
                    // Emission is allowed only when the walk ends at the collector's own job, or
                    // when the walk ends at null and the collector has no job.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element adds one to the count only when the collector's context
                    // contains a job.
                    return if (collectJob != null) count + 1 else count
                }
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
