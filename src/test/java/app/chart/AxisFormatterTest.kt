/*
 * Checks the chart axis formatters' labels for dates and for percentages.
 */
package app.chart

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class AxisFormatterTest {
    private fun start() = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10, 8, 0) }.time

    @Test
    fun dateLabelsCountBackFromTheStartDayAndTheRoundedVariantRounds() {
        // With a start of 10 March and 7 days, x=6 is the start day and x=0 is six days earlier.
        // 5.6 truncates to 5, giving 03.09, while the rounded variant gives 6, giving 03.10. 42.9
        // drops its fraction to 42%.
        val truncating = DateAxisFormatter(null, start(), 7)
        assertEquals("03.10", truncating.getAxisLabel(6f, null))
        assertEquals("03.04", truncating.getAxisLabel(0f, null))
        assertEquals("03.09", truncating.getAxisLabel(5.6f, null))
        assertEquals("03.10", RoundedDateAxisFormatter(null, start(), 7).getAxisLabel(5.6f, null))
        assertEquals("42%", PercentAxisFormatter().getAxisLabel(42.9f, null))
    }
}
