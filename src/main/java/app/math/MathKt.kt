package app.math

import kotlin.SinceKotlin

/**
 * Returns the closest [Int] value to the specified [Float] value, rounding floating point numbers to nearest integers.
 *
 * Throws [IllegalArgumentException] if this value is `NaN`.
 *
 * If this value is `Float.POSITIVE_INFINITY`, returns `Int.MAX_VALUE`.
 *
 * If this value is `Float.NEGATIVE_INFINITY`, returns `Int.MIN_VALUE`.
 */
@SinceKotlin("1.2")
public fun Float.roundToInt(): Int = FloatRounding.roundFloatValue(this)
