/*
 * Rounds a Float to the nearest Int with Math.round and rejects NaN with IllegalArgumentException
 * rather than returning zero.
 */
package app.math

import kotlin.SinceKotlin
import kotlin.jvm.JvmStatic

internal open class FloatRounding : RoundingBase() {

    companion object {

        @JvmStatic
        @SinceKotlin("1.2")
        fun roundFloatValue(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(value)
        }

    }
}
