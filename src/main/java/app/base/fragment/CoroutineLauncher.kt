package app.base.fragment

import android.media.audiofx.Virtualizer
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine, collection and view-model factory helpers shared by the app's fragments and
 * activities, plus the virtualizer effect of the music player. The class is open, as a few
 * stateless holder classes extend it.
 */
open class CoroutineLauncher {
    companion object {

        /** The virtualizer on the player's audio session, null until initVirtualizer. */
        @JvmField
        var virtualizer: Virtualizer? = null

        /**
         * Launches block in scope. Bit 1 of mask leaves the context empty and bit 2 starts it the
         * default way; otherwise start counts CoroutineStart's values from 1 (4 is UNDISPATCHED).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
            scope.launch(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
                block as suspend CoroutineScope.() -> Unit
            )

        @JvmStatic
        @JvmName("launch\$default")
        fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
            launch(scope, context, start, block, mask)

        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /** Launches block in a new scope on context and returns at once. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launchDefault(context: CoroutineContext, block: Function2<*, *, *>): Job =
            CoroutineScope(context).launch(block = block as suspend CoroutineScope.() -> Unit)

        suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        /** withContext for the compiled state machines: the caller's continuation comes first. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun withContext(continuation: Continuation<Any?>, context: CoroutineContext, block: Function2<*, *, *>): Any? =
            (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
                .startCoroutineUninterceptedOrReturn(continuation)

        @Suppress("UNCHECKED_CAST")
        suspend fun runInContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
            kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

        /** Runs block to its end on this thread. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
            kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun <T> arrayListOf(elements: Array<out T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

        /** A list of the elements; it is an ArrayList, as some callers add to it. */
        @JvmStatic
        fun <T> listOf(elements: Array<out T>): MutableList<T> = kotlin.collections.mutableListOf(*elements)

        @JvmStatic
        fun <T> mutableListOf(elements: Array<out T>): MutableList<T> = kotlin.collections.mutableListOf(*elements)

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = kotlin.collections.listOf(element)

        @JvmStatic
        fun singleUriList(uri: Uri): List<Uri> = kotlin.collections.listOf(uri)

        /** The recent items newest first. */
        @JvmStatic
        fun <T> toDisplayList(items: Iterable<T>): List<T> = items.reversed()

        @JvmStatic
        fun readLines(file: File): List<String> = file.readLines()

        @JvmStatic
        fun trimIndent(text: String): String = text.trimIndent()

        /** The Hilt view-model factory of an activity, over its default factory. */
        @JvmStatic
        fun createViewModelFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
            DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)

        /** The Hilt view-model factory of a fragment, over its default factory. */
        @JvmStatic
        fun createFactory(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
            DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

        @JvmStatic
        fun wrapFactory(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
            DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

        /** Creates the virtualizer on the audio session, releasing the previous one. */
        @JvmStatic
        fun initVirtualizer(audioSessionId: Int) {
            virtualizer?.release()
            virtualizer = null
            try {
                virtualizer = Virtualizer(0, audioSessionId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Applies a virtualizer strength between 0 and 1000; other values or no effect are ignored. */
        @JvmStatic
        fun setVirtualizerStrength(strength: Short) {
            val effect = virtualizer ?: return
            if (strength in 0..1000 && effect.strengthSupported) {
                try {
                    effect.setStrength(strength)
                } catch (e: RuntimeException) {
                    Log.e("Virtualizer", "Virtualizer effect not supported")
                }
            }
        }
    }
}
