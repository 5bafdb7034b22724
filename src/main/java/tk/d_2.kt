package tk

/** start..endInclusive, a slider's value range. */
fun d_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
