/*
 * Lists the four visibility levels a callable element may report.
 */
package ae

@SinceKotlin("1.1")
public enum class n_2 {
    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE
}
