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

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /** A reading reward of one second that counts while the page is shown. */
    private class ReadingControl : FloatTimerControl {
        override val id = "test_reading"
        override lateinit var timerFloatCallback: TimerFloatEvents.TimerFloatCallback
        override lateinit var floatWindow: TimeRewardManager
        override lateinit var timer: ITimer

        override fun start() {
            timer.setSingleTimes(1)
            timer.start()
        }

        override fun destroy() = timer.release()

        override fun isActive() = false
    }

    private fun runUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun floatWindowShowsTheTimerFillingAndGoesAwayWhenThePageCloses() {
        val app = initLibraryForTest()
        FloatWindowManager.install(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val bar = CircleProgressBar(app).apply { id = R.id.time_reward_progress }
        val view = FrameLayout(app).apply { addView(bar) }

        TimeRewardManager.bind(owner.lifecycle, ReadingControl(), view)
        ShadowLooper.idleMainLooper()
        assertTrue(FloatWindowManager.getWindow("test_reading")!!.isShowing())

        // One second is 40 steps of 25 ms; the bar shows them as they are counted.
        runUntil(5000) { bar.progress >= 39 }
        assertEquals(40, bar.max)
        assertEquals(39, bar.progress)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        ShadowLooper.idleMainLooper()
        assertNull(FloatWindowManager.getWindow("test_reading"))
        assertEquals(null, view.parent)
    }
}
