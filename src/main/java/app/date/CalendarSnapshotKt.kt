/*
 * Copies a Calendar's month, day of month and year into a DateSnapshot, discarding all other
 * fields.
 */
package app.date

import androidx.annotation.CheckResult
import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import java.util.Calendar

@CheckResult inline fun Calendar.snapshot(): DateSnapshot {
    return DateSnapshot(month, dayOfMonth, year)
}
