/*
 * Checks that Calendar.snapshot() keeps month, day and year, survives a toCalendar round trip, and
 * orders snapshots by date.
 */
package app.date

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class DateSnapshotTest {
    @Test
    fun snapshotKeepsMonthDayAndYearAndComparesByDate() {
        val calendar = Calendar.getInstance().apply { set(2023, Calendar.NOVEMBER, 5) }
        val snapshot = calendar.snapshot()
        assertEquals(DateSnapshot(Calendar.NOVEMBER, 5, 2023), snapshot)
        assertEquals(snapshot, snapshot.toCalendar().snapshot())
        // 5 Nov 2023 must sort after 1 Dec 2022 although December's month number is larger, so the
        // year has to weigh first.
        assertTrue(snapshot < DateSnapshot(Calendar.NOVEMBER, 6, 2023))
        assertTrue(snapshot > DateSnapshot(Calendar.DECEMBER, 1, 2022))
        assertEquals(0, snapshot.compareTo(DateSnapshot(Calendar.NOVEMBER, 5, 2023)))
    }
}
