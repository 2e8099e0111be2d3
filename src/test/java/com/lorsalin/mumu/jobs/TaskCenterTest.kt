package com.lorsalin.mumu.jobs

import android.Manifest
import android.content.pm.ResolveInfo
import android.webkit.WebView
import android.widget.ListView
import com.lorsalin.mumu.fragment.TaskCenterFragment
import com.lorsalin.mumu.fragment.TbsWebViewFragment
import com.lorsalin.mumu.fragment.UserInfoModifyFragment
import com.lorsalin.mumu.fragment.lucky.LuckyWheelFragment
import com.lorsalin.mumu.fragment.scratch.ScratchTicketFragment
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.lorsalin.mumu.jobs.JobsCHost.texts
import com.miroto.mumulibrary.utils.MarketUtils
import com.miroto.qecc.R
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {
    /** Each new-user task of the task centre opens its job. */
    @Test
    fun everyNewUserTaskOpensItsJob() {
        val activity = JobsCHost.start("wx-tasks")
        shadowOf(activity.packageManager).addResolveInfoForIntent(MarketUtils.getIntent(activity, activity.packageName), ResolveInfo())
        activity.show(TaskCenterFragment())
        val list = activity.findViewById<ListView>(R.id.lv_more_task)
        assertTrue("no new-user tasks", idleUntil { list.count == 7 })
        fun tap(i: Int): Any {
            list.performItemClick(null, i, i.toLong())
            idleUntil { true }
            return SupportHelper.getTopFragment(activity.supportFragmentManager)
        }

        assertTrue(tap(0) is UserInfoModifyFragment)
        tap(1)
        assertTrue(activity.texts().contains("绑定师傅邀请码"))
        tap(2)
        assertEquals("market", shadowOf(activity).nextStartedActivity.data!!.scheme)
        val web = (tap(3) as TbsWebViewFragment).requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(System.getProperty("mumu.api.host") + "/page/TUTORIAL", shadowOf(web).lastLoadedUrl)
        tap(4)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_CALENDAR))
        assertTrue(tap(5) is LuckyWheelFragment)
        assertTrue(tap(6) is ScratchTicketFragment)
    }
}
