/*
 * Adds an event and its alert reminder to the system calendar through CalendarContract.
 * insertEvent checks the write permission first. It then uses the first writable calendar, or
 * creates a local one named ACCOUNT_NAME. It inserts the event, and then inserts a reminder keyed
 * to the new event's id. Every failure is turned into an int code instead of an exception.
 */
package com.lorsalin.mumu.calendar

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone

/** Writes events into the system calendar. */
object CalendarHelper {
    /**
     * One name serves as the created calendar's name, account, display name and owner account.
     */
    private const val ACCOUNT_NAME = "mumu"

    /** Inserts [event] with its reminder: 0 on success, -1 when inserting failed, -2 without calendar permission. */
    fun insertEvent(context: Context, event: CalendarEvent): Int {
        // Checked before touching the provider; without it every query and insert below would
        // throw a SecurityException.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return -2
        }
        return try {
            // Prefers an existing calendar and only creates one when none is found; if both give
            // null the method returns -1.
            val calendarId = findCalendar(context) ?: createCalendar(context) ?: return -1
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, event.title)
                put(CalendarContract.Events.DESCRIPTION, event.description)
                put(CalendarContract.Events.EVENT_LOCATION, event.location)
                put(CalendarContract.Events.DTSTART, event.startMillis)
                // The device's current zone is stored with the event, so the start time is shown
                // in local time.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // Marks the event as having a reminder; the reminder row itself is inserted below.
                put(CalendarContract.Events.HAS_ALARM, 1)
                if (event.rRule.isEmpty()) {
                    // A one-off event stores its end time directly.
                    put(CalendarContract.Events.DTEND, event.endMillis)
                } else {
                    // A repeating event has a duration instead of an end.
                    put(CalendarContract.Events.DURATION, "PT${(event.endMillis - event.startMillis) / 1000}S")
                    // The repeat rule goes in as given, e.g. "FREQ=DAILY;INTERVAL=1"; a 30-minute
                    // event then gets the duration 1800000 / 1000 = "PT1800S".
                    put(CalendarContract.Events.RRULE, event.rRule)
                }
            }
            // A null uri means the provider rejected the row, so no reminder is attempted.
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return -1
            val reminder = ContentValues().apply {
                // The new event's id is the last segment of the returned uri.
                put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment!!.toLong())
                put(CalendarContract.Reminders.MINUTES, event.reminderMinutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            // Returns 0 only when both inserts succeed; if the reminder insert fails, the result
            // is -1 even though the event was already written.
            if (context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) -1 else 0
        } catch (e: Exception) {
            -1
        }
    }

    private fun findCalendar(context: Context): Long? {
        // Takes the first calendar of any account whose access level allows writing events,
        // meaning contributor or higher; an empty cursor or a null cursor gives null.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return null
    }

    /**
     * Creates a visible, synced local calendar that this app owns; returns its id, or null if the
     * insert fails.
     */
    private fun createCalendar(context: Context): Long? {
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Calendars can only be inserted as a sync adapter, which needs the caller flag plus the
        // account name and type on the uri.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // A uri whose last segment is not numeric makes toLong throw, and insertEvent's catch
        // turns that into -1.
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLong()
    }
}
