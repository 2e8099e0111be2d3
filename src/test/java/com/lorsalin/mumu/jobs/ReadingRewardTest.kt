package com.lorsalin.mumu.jobs

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.R
import com.lorsalin.mumu.activity.BaseFragmentAttachActivity
import com.lorsalin.mumu.jobs.JobsAHost.account
import com.lorsalin.mumu.jobs.JobsAHost.idleUntil
import com.lorsalin.mumu.timereward.NewsRewardControl
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import com.miroto.mumulibrary.tool.timereward.TimeRewardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10: the reading timer of a news article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReadingRewardTest {

    /**
     * Bound as the news detail page binds it; the timer pauses on the idle 6 s mark, and once the
     * user scrolls down again, the full cycle (the backend's SingleTimes, 30 s of real time) ends
     * in /article/prize crediting the gold.
     */
    @Test
    fun scrollingThroughAFullCycleCreditsTheReadingGold() {
        val activity = JobsAHost.start(BaseFragmentAttachActivity::class.java)
        FloatWindowManager.install(activity.application)
        val fragment = JobsAHost.HostFragment()
        activity.loadRootFragment(R.id.fl_container, fragment)
        idleUntil { fragment.isAdded }

        val control = NewsRewardControl(fragment, "hot", "1")
        TimeRewardManager.bind(fragment.lifecycle, control,
            LayoutInflater.from(FloatWindowManager.getContext()).inflate(R.layout.timer_layout, null, false))
        val list = RecyclerView(activity)
        assertTrue("no idle 6 s mark", idleUntil(30_000) { control.timer.getElapsed() >= 6_000 })
        var polls = 0
        assertTrue("no reading gold", idleUntil(120_000) {
            control.onScrolled(list, 0, 0)
            control.onScrolled(list, 0, 12)
            ++polls % 50 == 0 && account().UserGoldCoinBalance > 0
        })
        assertEquals(20L, account().UserGoldCoinBalance)
    }
}
