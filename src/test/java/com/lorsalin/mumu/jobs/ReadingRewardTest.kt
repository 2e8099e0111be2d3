/*
 * Covers two timed rewards, each for a new user from JobsAHost with the floating timer window
 * installed. The news test binds a NewsRewardControl to a bare host fragment and feeds it scroll
 * events. The video test first claims the novice red envelope and makes a withdrawal, then loads
 * the Huoshan tab and pages through its ViewPager. Both poll in real time for up to 120 s until
 * the account's gold is non-zero, and then expect exactly 20.
 */
package com.lorsalin.mumu.jobs

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorsalin.mumu.R
import com.lorsalin.mumu.activity.BaseFragmentAttachActivity
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.hs.WatchVideoToEarnHsFragment
import com.lorsalin.mumu.jobs.JobsAHost.account
import com.lorsalin.mumu.jobs.JobsAHost.idleUntil
import com.lorsalin.mumu.timereward.NewsRewardControl
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import com.miroto.mumulibrary.tool.timereward.TimeRewardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The reading timer of a news article and the video timer of the Huoshan tab. */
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
        // The timer view below is inflated from the float window's context, so the manager is
        // installed first.
        FloatWindowManager.install(activity.application)
        val fragment = JobsAHost.HostFragment()
        activity.loadRootFragment(R.id.fl_container, fragment)
        // The control binds to the fragment's lifecycle, so the fragment must be added first.
        idleUntil { fragment.isAdded }

        val control = NewsRewardControl(fragment, "hot", "1")
        TimeRewardManager.bind(fragment.lifecycle, control,
            LayoutInflater.from(FloatWindowManager.getContext()).inflate(R.layout.timer_layout, null, false))
        val list = RecyclerView(activity)
        // With no scrolling, elapsed time reaching 6 s is the point where the timer pauses.
        assertTrue("no idle 6 s mark", idleUntil(30_000) { control.timer.getElapsed() >= 6_000 })
        var polls = 0
        assertTrue("no reading gold", idleUntil(120_000) {
            // A zero scroll and then a 12 px downward one on every pass count as ongoing reading.
            control.onScrolled(list, 0, 0)
            control.onScrolled(list, 0, 12)
            // ++polls runs on every pass, but the account is fetched only on every 50th, keeping
            // requests to about one a second.
            ++polls % 50 == 0 && account().UserGoldCoinBalance > 0
        })
        // Exactly 20 shows that one cycle was paid, not two.
        assertEquals(20L, account().UserGoldCoinBalance)
    }

    /**
     * A user who has withdrawn once opens the Huoshan video tab; the timer stops at each idle 6 s
     * and moving to another video resumes it, so paging through a cycle (30 s) pays the video gold.
     */
    @Test
    fun pagingTheHuoshanVideosThroughACycleCreditsTheVideoGold() {
        val activity = JobsAHost.start(BaseFragmentAttachActivity::class.java)
        FloatWindowManager.install(activity.application)
        var packet = false
        // Claimed before the withdrawal below, which makes this a user who has withdrawn once.
        AdCampApiClientDataManager.receiveNoviceUserRedEnvelope { packet = true }
        assertTrue(idleUntil { packet })
        // The withdrawal is chained after the account is set, and blockingFirst waits for both.
        AdCampApiClientDataManager.setAliPayAccountInfo("张三", "zhangsan@example.com")
            .flatMap { AdCampApiClientDataManager.submitNormalWithdrawApply(1, ThirdPaymentChannel.AliPay) }.blockingFirst()

        activity.loadRootFragment(R.id.fl_container, WatchVideoToEarnHsFragment())
        // The tab waits on the main thread's clock (its SDK polling, the timer's start); it keeps pace here.
        val clock = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // Each pass moves the main looper's clock 20 ms, so the tab's delayed tasks keep pace with
        // real time.
        assertTrue("no videos", idleUntil { clock(); activity.findViewById<ViewGroup>(R.id.container)?.getChildAt(0) is ViewPager })
        val pager = activity.findViewById<ViewGroup>(R.id.container).getChildAt(0) as ViewPager
        var polls = 0
        assertTrue("no video gold", idleUntil(120_000) {
            clock()
            // Every 50th pass moves to the next video, wrapping at the adapter count, which
            // resumes a timer stopped at its idle 6 s.
            if (++polls % 50 == 0) pager.currentItem = (pager.currentItem + 1) % pager.adapter!!.count
            // polls already holds the incremented value here, so the account is read only on the
            // passes that page.
            polls % 50 == 0 && account().UserGoldCoinBalance > 0
        })
        // Exactly 20 shows that one video cycle was paid.
        assertEquals(20L, account().UserGoldCoinBalance)
    }
}
