/*
 * Checks the calendar reminder job end to end. A fake calendar provider is registered under
 * CalendarContract.AUTHORITY, then the app is started and a user logged in through JobsCHost.
 * Calendar permissions are granted before the reward helper's permission request runs. The
 * provider records every insert by URI path, so the test reads back the event and reminder rows
 * and then polls the account service until the prize shows.
 */
package com.lorsalin.mumu.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.util.RewardHelper
import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarReminderTest {
    /** The device's calendar: keeps what is inserted, one table per path. */
    class Calendar : ContentProvider() {
        /**
         * Every insert in order, paired with its URI path, so Events and Reminders rows share one
         * list but are still told apart.
         */
        val rows = mutableListOf<Pair<String, ContentValues>>()
        override fun onCreate() = true
        /**
         * Returns one row per stored insert at this path, with ids 1, 2, … in insert order.
         * Projection falls back to _id, while selection, arguments and sort order are ignored, so
         * any lookup sees every row inserted at that path.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p ?: arrayOf("_id")).apply { rows.filter { it.first == uri.path }.forEachIndexed { i, _ -> addRow(arrayOf<Any>(i + 1L)) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(uri.path!! to values!!)
            // The new id is the count of rows at this path, matching the ids query hands out: the
            // second event inserted gets id 2.
            return ContentUris.withAppendedId(uri, rows.count { it.first == uri.path }.toLong())
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** With the calendar permission one tap adds one daily reminder and the backend pays its prize once. */
    @Test
    fun grantedCalendarGetsTheDailyReminderAndThePrize() {
        // Registered before the app starts, so the app's calendar calls resolve to this provider.
        val calendar = Robolectric.setupContentProvider(Calendar::class.java, CalendarContract.AUTHORITY)
        val activity = JobsCHost.start("wx-calendar")
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        RewardHelper.requestCalendarPermission()

        // single fails if the request added no event, or more than one.
        val event = calendar.rows.single { it.first == CalendarContract.Events.CONTENT_URI.path }.second
        assertEquals("FREQ=DAILY;INTERVAL=1", event.getAsString(CalendarContract.Events.RRULE))
        assertEquals(1, calendar.rows.count { it.first == CalendarContract.Reminders.CONTENT_URI.path })
        fun balance() = AccountApi.accountService.getUserAccountInfoObservable().blockingFirst().BusParam!!.UserBalance
        // Polled because the prize lands asynchronously; 0.2 is the expected balance after the one
        // prize.
        assertTrue("no prize", idleUntil { balance() == 0.2 })
    }
}
