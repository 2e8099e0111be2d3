/*
 * Binds a TimeRewardManager to a hand-driven lifecycle and a two-second reading control. It checks
 * that the float window is shown, is hidden while the control reports active and returns after,
 * that the progress bar inside the bound view counts the timer's steps, and that destroying the
 * lifecycle removes the window and detaches the view. The timer runs on real time, so runUntil
 * polls with sleeps and looper idles until its condition holds or the timeout passes.
 */
package com.miroto.mumulibrary.tool.timereward

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dinuscxj.progressbar.CircleProgressBar
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.initLibraryForTest
import com.miroto.mumulibrary.tool.ITimer
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeRewardManagerTest {

    /**
     * Lets the test move the lifecycle itself: RESUMED before binding and ON_DESTROY at the end.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /** A reading reward of two seconds; the float window stays out of the way while active. */
    private class ReadingControl : FloatTimerControl {
        override val id = "test_reading"
        /**
         * The control never sets these three itself. start and destroy read timer, so they fail
         * with UninitializedPropertyAccessException if it is still unset when they run.
         */
        override lateinit var timerFloatCallback: TimerFloatEvents.TimerFloatCallback
        override lateinit var floatWindow: TimeRewardManager
        override lateinit var timer: ITimer

        override fun start() {
            timer.setSingleTimes(2)
            timer.start()
        }

        override fun destroy() = timer.release()

        var active = false

        override fun isActive() = active
    }

    private fun runUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Stops on whichever comes first, the condition or the deadline. A timeout is not an error
        // here; the assertion after each call is what fails.
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep lets real time pass for the timer, and the idle runs whatever it posted to
            // the main looper.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun floatWindowShowsTheTimerFillingAndGoesAwayWhenThePageCloses() {
        val app = initLibraryForTest()
        // The window below is looked up by the control's id, "test_reading".
        FloatWindowManager.install(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        // The bar carries R.id.time_reward_progress inside the bound view. The max and progress
        // assertions read this instance.
        val bar = CircleProgressBar(app).apply { id = R.id.time_reward_progress }
        val view = FrameLayout(app).apply { addView(bar) }

        val control = ReadingControl()
        TimeRewardManager.bind(owner.lifecycle, control, view)
        ShadowLooper.idleMainLooper()
        val window = FloatWindowManager.getWindow("test_reading")!!
        assertTrue(window.isShowing())

        // The switch is picked up over time, so each state is polled for up to five seconds.
        control.active = true
        runUntil(5000) { !window.isShowing() }
        assertFalse(window.isShowing())
        control.active = false
        runUntil(5000) { window.isShowing() }
        assertTrue(window.isShowing())

        // Two seconds are 80 steps of 25 ms; the bar shows them as they are counted.
        runUntil(15000) { bar.progress >= 79 }
        assertEquals(80, bar.max)
        assertEquals(79, bar.progress)

        // The destroy event is driven through the registry. Afterwards the window is gone from
        // FloatWindowManager and the view has no parent.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        ShadowLooper.idleMainLooper()
        assertNull(FloatWindowManager.getWindow("test_reading"))
        assertEquals(null, view.parent)
    }
}
