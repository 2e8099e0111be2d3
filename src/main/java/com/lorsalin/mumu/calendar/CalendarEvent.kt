package com.lorsalin.mumu.calendar

/**
 * An event for the system calendar. [reminderMinutes] is how long before the start the reminder
 * fires; [rRule] is an iCalendar repeat rule such as "FREQ=DAILY;INTERVAL=1", empty for none.
 */
data class CalendarEvent(
    val title: String,
    val description: String,
    val location: String,
    val startMillis: Long,
    val endMillis: Long,
    val reminderMinutes: Int,
    val rRule: String
)
