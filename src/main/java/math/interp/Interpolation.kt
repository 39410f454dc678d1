package math.interp

import kotlin.math.roundToInt

/**
 * Linearly interpolates between two values.
 */
internal fun lerpFloat(
    start: Float,
    stop: Float,
    fraction: Float
): Float = (1f - fraction) * start + fraction * stop

/**
 * Linearly interpolates between two integers.
 */
internal fun lerpInt(
    start: Int,
    stop: Int,
    fraction: Float
): Int = start + (((stop - start).toDouble() * fraction).roundToInt())
