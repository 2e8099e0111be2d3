package com.lorsalin.mumu.jobs

import android.view.View
import android.widget.TextView
import com.lorsalin.mumu.R
import com.lorsalin.mumu.activity.BaseFragmentAttachActivity
import com.lorsalin.mumu.dialog.WatchVideoSignInDialog
import com.lorsalin.mumu.jobs.JobsAHost.account
import com.lorsalin.mumu.jobs.JobsAHost.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The watch-video daily sign-in dialog (opened from Mine's "签到提现"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {

    private fun shown(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /** Watching the video signs in (day 1 of the ladder is credited); the dialog then counts one day. */
    @Test
    fun watchingTheVideoSignsInOnceAndCountsTheDay() {
        val activity = JobsAHost.start(BaseFragmentAttachActivity::class.java)
        JobsAHost.enableRewardVideos(activity)
        val fragment = JobsAHost.HostFragment()
        activity.loadRootFragment(R.id.fl_container, fragment)
        idleUntil { fragment.isAdded }

        assertTrue(WatchVideoSignInDialog.showDialog(fragment))
        assertTrue("no sign-in state", idleUntil { shown(R.id.tv_watch_video)?.let { (it as TextView).text } == "视频签到" })
        // Each milestone not yet reached shows its prize.
        assertTrue(idleUntil { listOf(R.id.tv_red_packet_3, R.id.tv_red_packet_4, R.id.tv_red_packet_5, R.id.tv_red_packet_6).all { shown(it)!!.width > 0 } })
        shown(R.id.ll_watch_video)!!.performClick()
        assertTrue("no video offer", idleUntil { shown(R.id.tv_ok) != null })
        shown(R.id.tv_ok)!!.performClick()

        assertTrue("not signed in", idleUntil { ShadowToast.getTextOfLatestToast() == "签到成功，奖励已入账" })
        assertEquals(100L, account().UserGoldCoinBalance)
        WatchVideoSignInDialog.showDialog(fragment)
        assertTrue("day not counted", idleUntil { (shown(R.id.tv_sign_in_day_count) as TextView?)?.text == " 1 " })
        assertTrue((shown(R.id.tv_watch_video) as TextView).text != "视频签到")
        // Day 3 (0.3 元) is the day after tomorrow's, in its own slot.
        assertEquals(listOf("后天", "0.3"), JobsCHost.texts(shown(R.id.tv_name_2)!!.parent as View))
    }
}
