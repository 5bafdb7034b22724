package z6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import android.os.Bundle

/*
 * Lifecycle, saved-state and nav host members as the decompiled nav host code names them (R8
 * renamed them).
 */

/** addObserver(observer). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** removeObserver(observer). */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** consumeRestoredStateForKey(key). */
fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

/** registerSavedStateProvider(key, provider). */
fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

private val graphIdField = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }

/** The nav host's graph id (its private graphId field). */
var NavHostFragment.d: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)
