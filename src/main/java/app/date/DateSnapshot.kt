/*
 * Holds a date as plain month, day and year numbers that can be turned back into a Calendar and
 * ordered by year, then month, then day.
 */
package app.date

import androidx.annotation.CheckResult
import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import java.util.Calendar
import java.util.Locale

data class DateSnapshot(
    val month: Int,
    val day: Int,
    val year: Int
) {

    @CheckResult fun toCalendar(): Calendar {
        // The locals are needed because inside apply the names year and month resolve to the
        // Calendar's extension properties.
        val month = month
        val day = day
        val year = year
        return Calendar.getInstance(Locale.getDefault()).apply {
            this.year = year
            this.month = month
            dayOfMonth = day
        }
    }

    operator fun compareTo(other: DateSnapshot): Int {
        if (month == other.month && year == other.year && day == other.day) {
            // Equal
            return 0
        }
        // For example, 2023-05-10 against 2023-06-01 has equal years and a smaller month, so it
        // gives -1; any unequal pair not found smaller gives 1.
        return if (year < other.year) {
            -1
        } else if (year == other.year && month < other.month) {
            -1
        } else if (year == other.year && month == other.month && day < other.day) {
            -1
        } else {
            1
        }
    }
}
