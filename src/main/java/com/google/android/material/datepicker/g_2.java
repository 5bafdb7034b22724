package com.google.android.material.datepicker;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Code that R8 outlined from several places of the app and its libraries (merged under this
 * name): string joins, data-class hash steps, the inline Layout body and the coroutine
 * exception-handler lookup.
 */
public final class g_2 {

    /** a + separator + b, as a string concatenation. */
    public static String k(String a, String separator, String b) {
        return a + separator + b;
    }

    /** One data-class hash step for an int field: (hash + value) * multiplier. */
    public static int d(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One data-class hash step for an object field: (hash + value.hashCode()) * multiplier. */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The inline Layout body once the node is set up: runs the modifier materializer with the
     * node's SkippableUpdater, then opens the content's replaceable group.
     */
    public static void r(int changed, Function3 materializer, Object skippableUpdater, Composer composer, int groupKey) {
        materializer.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(groupKey);
    }

    /** The platform's coroutine exception handlers, as the service loader finds them. */
    public static Iterator<CoroutineExceptionHandler> p() {
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }
}
