/*
 * Pairs a month with its year, with value equality from the data class.
 */
package app.date

data class MonthSnapshot(
    val month: Int,
    val year: Int
)
