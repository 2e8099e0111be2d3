/*
 * Checks that setDebouncedClickListener lets a single click through across two views until the
 * main looper runs. The repeat on first and the click on second are dropped, and after
 * idleMainLooper a click counts again.
 */
package com.miroto.mumulibrary.extentions

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewClickTest {
    @Test
    fun debouncedClickIgnoresRepeatsUntilTheMainLooperRuns() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = View(activity)
        val second = View(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(first); addView(second) })
        // Empties the main looper before the listeners are set, so the later idle is all that
        // stands between the dropped clicks and the counted one.
        ShadowLooper.idleMainLooper()
        var clicks = 0
        first.setDebouncedClickListener { clicks++ }
        second.setDebouncedClickListener { clicks++ }
        first.performClick()
        first.performClick()
        second.performClick()
        assertEquals(1, clicks)
        ShadowLooper.idleMainLooper()
        second.performClick()
        assertEquals(2, clicks)
    }
}
