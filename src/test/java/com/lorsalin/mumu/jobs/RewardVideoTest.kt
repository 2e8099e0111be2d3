package com.lorsalin.mumu.jobs

import android.view.View
import com.lorsalin.mumu.R
import com.lorsalin.mumu.dialog.RedEnvelopeDialog
import com.lorsalin.mumu.jobs.JobsAHost.account
import com.lorsalin.mumu.jobs.JobsAHost.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home red envelope's "watch a video for coins". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardVideoTest {

    private fun shown(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /**
     * The offer (score 0 → NextScore) comes first, the video (the ad stand-in, watched to the end)
     * next, then the reported NextScore is credited; the envelope is then not offered again during
     * the cooldown.
     */
    @Test
    fun watchingTheRewardVideoCreditsTheOfferedCoinsThenCoolsDown() {
        val activity = JobsAHost.start()
        JobsAHost.enableRewardVideos(activity)

        assertTrue(RedEnvelopeDialog.showHomeDialog(activity))
        shown(R.id.ib_watch_video_get)!!.performClick()
        assertTrue("no video offer", idleUntil { shown(R.id.tv_ok) != null })
        shown(R.id.tv_ok)!!.performClick()

        assertTrue("no coins", idleUntil { ShadowToast.getTextOfLatestToast() == "恭喜获取100金币奖励" })
        assertEquals(100L, account().UserGoldCoinBalance)
        assertFalse(RedEnvelopeDialog.showHomeDialog(activity))
    }
}
