/*
 * Holds a shared atomic counter starting at zero, and a helper that appends an
 * AppendedSemanticsElement built from false and the given function to a modifier chain.
 */
package app.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.ui.Modifier;

public abstract class SemanticsHelper {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static Modifier appendSemantics(Modifier modifier, Function1 clickFunction) {
        return modifier.then(new AppendedSemanticsElement(false, clickFunction));
    }
}
