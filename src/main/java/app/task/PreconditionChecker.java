package app.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.core.os.HandlerCompat;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.util.Assertions;

import kotlin.Pair;

import payload.TextPayload;

/**
 * Lifecycle scopes of activities and fragments, media3's argument and state assertions, and a few
 * small Android helpers.
 */
public final class PreconditionChecker {

    private PreconditionChecker() {
    }

    /** The coroutine scope tied to the owner's lifecycle; it is cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl scopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl viewModelScope(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        Assertions.checkArgument(expression, errorMessage);
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /** An asynchronous handler on the looper: its messages are not held back by sync barriers. */
    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    /** A bundle holding each pair's value under its text as the key. */
    public static Bundle bundleOf(TextPayload... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair((String) pairs[i].text, pairs[i].value);
        }
        return BundleKt.bundleOf(entries);
    }
}
