package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Library functions (Kotlin result, Compose, serialization) merged with two of the app's own
 * helpers (toast, analytics event) into one class.
 */
public final class d_2 {

    private d_2() {
    }

    /** Kotlin's Result.throwOnFailure, run first in every coroutine body. */
    public static void o1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's createFailure: the failed Result value holding the exception. */
    public static Object b0(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Compose's Updater.set: applies block to the node when value is new or the node is being inserted. */
    public static void c1(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** n sp, packed as Compose's TextUnit. */
    public static long w0(int n) {
        return TextUnitKt.getSp(n);
    }

    /** IntSize(width, height), packed. */
    public static long M(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    /** Equality of two int-backed Compose value classes (their equals-impl0). */
    public static boolean i0(int value, int other) {
        return value == other;
    }

    /** mutableFloatStateOf(value). */
    public static MutableFloatState N0(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** The app's label font, which the label texts build their font family from. */
    public static Font L() {
        return app.compose.ScreenComposablesKt.labelFont();
    }

    /** roundToInt(value). */
    public static int Z0(float value) {
        return MathKt.roundToInt(value);
    }

    /** Suspends while the state scrolls by value with the animation spec. */
    public static Object Q(ScrollableState state, float value, AnimationSpec<Float> animationSpec, Continuation<? super Float> continuation) {
        return ScrollExtensionsKt.animateScrollBy(state, value, animationSpec, continuation);
    }

    /** The serialization plugin's descriptor hash over the descriptor and its type parameters. */
    public static int z0(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }

    /** Shows a short toast. */
    public static void l1(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Logs an analytics event without parameters. */
    public static void I0(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }
}
