package com.lorsalin.mumu.jobs

import android.widget.EditText
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.feedback.FeedbackFragment
import com.lorsalin.mumu.fragment.feedback.FeedbackLogListFragment
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.lorsalin.mumu.jobs.JobsCHost.texts
import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicType
import com.miroto.qecc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J25. Every submit from the feedback page first uploads to the fixed image host (even with no
 * image), so the page is tested up to its text check and the sending from the data manager on.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun shortTextIsRefusedAndSentFeedbackIsListed() {
        val activity = JobsCHost.start("wx-feedback")
        activity.show(FeedbackFragment.newInstance())
        activity.findViewById<EditText>(R.id.content).setText("不能提现")
        activity.findViewById<android.view.View>(R.id.send_suggestion).performClick()
        assertEquals("请输入超过10个字", ShadowToast.getTextOfLatestToast())

        var sent = false
        AdCampApiClientDataManager.addFeelBack(FeelBackTopicType.Withdraw, "提现申请提交后一直显示审核中", emptyList()) { sent = true }
        assertTrue("not sent", idleUntil { sent })
        activity.show(FeedbackLogListFragment.newInstance())
        assertTrue("not listed", idleUntil { activity.texts().any { it.contains("提现申请提交后一直显示审核中") } })
    }
}
