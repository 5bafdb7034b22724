/*
 * Provides a single-argument lambda with two unrelated behaviours chosen by variant, using six
 * captured values whose types depend on the variant. Variant 0 places measured children, pairing
 * each placeable in first with the measurable at the same index in second. Any other variant takes
 * a drag delta, updates two mutable float holders, clamps the result to pixel bounds and reports a
 * value mapped into a range through the callback held in a State.
 */
package app.lambdas

import app.lambdas.k_2
import app.lambdas.n_2
import h0.t2_2
import androidx.compose.runtime.State
import j0.w2_2
import java.io.Serializable

/**
 * One-argument lambda whose behaviour is chosen by [variant]:
 * 0 places the measured children of a box layout, any other value handles a slider drag delta.
 */
class LayoutLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Serializable?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int,
) : nk.j_2(1), kotlin.jvm.functions.Function1 {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val placementScope = p1 as o1.l0_2
                val placeables = first as Array<o1.m0_2?>
                val measurables = second as List<*>
                val measureScope = third as o1.g0_2
                val width = fourth as nk.t_2
                val height = fifth as nk.t_2
                val measurePolicy = sixth as n_2
                var index = 0
                // The placeables and measurables are walked in step by index. measurables must
                // therefore have at least as many entries as placeables, and every placeable must
                // be non-null for the cast to succeed.
                for (placeable in placeables) {
                    k_2.a(
                        placementScope,
                        placeable as o1.m0_2,
                        measurables[index] as o1.d0_2,
                        measureScope.layoutDirection,
                        width.b,
                        height.b,
                        measurePolicy.a
                    )
                    index++
                }
                return Unit
            }
            else -> {
                val delta = (p1 as Number).toFloat()
                val rawOffset = first as w2_2
                // Example: a raw offset of 40, a delta of 10 and a press offset of 5 store 55 in
                // rawOffset, and then pressOffset is reset to 0.
                val offset = rawOffset.h() + delta
                val pressOffset = second as w2_2
                rawOffset.i(pressOffset.h() + offset)
                pressOffset.i(0.0f)
                val current = rawOffset.h()
                val minPx = third as nk.s_2
                val min = minPx.b
                val maxPx = fourth as nk.s_2
                // coerceIn throws if the minimum is greater than the maximum. The clamped position
                // is not written back to rawOffset.
                val clamped = current.coerceIn(min, maxPx.b)
                val onValueChange = (fifth as State<*>).value as kotlin.jvm.functions.Function1
                val valueRange = sixth as tk.d_2
                val start = minPx.b
                val end = maxPx.b
                val rangeStart = valueRange.a
                val rangeEnd = valueRange.b
                t2_2.a
                // A zero span gives a fraction of 0 instead of dividing by zero. Example: with
                // bounds 0 and 200 and a clamped position of 50, the fraction is 0.25.
                val span = end - start
                // Map the clamped pixel position back into the value range
                onValueChange.invoke(
                    d2.j_2.a0(
                        rangeStart,
                        rangeEnd,
                        (if (span == 0.0f) 0.0f else (clamped - start) / span).coerceIn(0.0f, 1.0f)
                    )
                )
                return Unit
            }
        }
    }
}
