package z6

import androidx.navigation.fragment.NavHostFragment

/*
 * The nav host member the decompiled nav host code names (R8 renamed it).
 */

private val graphIdField = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }

/** The nav host's graph id (its private graphId field). */
var NavHostFragment.d: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)
