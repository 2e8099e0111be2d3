/*
 * Logs in a new user and shows the message fragment. It checks the header at once, since that text
 * is already in the view, then polls until the backend's welcome system message is rendered by the
 * asynchronously loaded list.
 */
package com.lorsalin.mumu.jobs

import com.lorsalin.mumu.fragment.msg.MessageFragment
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.lorsalin.mumu.jobs.JobsCHost.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /** The message page lists the user's system messages from the backend. */
    @Test
    fun messagePageListsTheSystemMessages() {
        val activity = JobsCHost.start("wx-messages")
        activity.show(MessageFragment.create())
        assertTrue(activity.texts().contains("最新消息"))
        assertTrue("no messages", idleUntil { activity.texts().contains("欢迎加入！阅读资讯、看视频、抽奖都能领金币。") })
    }
}
