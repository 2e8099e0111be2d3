/*
 * Tests the invitation features across two users, and the task centre's share. For binding, the
 * inviter is started through JobsCHost and its code is read. A second WeChat login then switches
 * the session to the invitee, who binds codes through the dialog opened from Mine's grid. Gold is
 * always read for whoever is logged in, so logging in as the inviter again checks the inviter's
 * side. For sharing, network callbacks are routed to the main looper while the share dialog is
 * driven. A second invitation load then opens the QR code dialog.
 */
package com.lorsalin.mumu.jobs

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import com.lorsalin.mumu.adapter.CommonGridViewAdapter
import com.lorsalin.mumu.adapter.DailyTaskGridAdapter
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.MineFragment
import com.lorsalin.mumu.fragment.TaskCenterFragment
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.lorsalin.mumu.presenter.MuMuMainPresenter
import com.lorsalin.mumu.util.LinkUtil
import com.melnerex.apiclient.apis.adcamp.enums.SameDayTaskActivityType
import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.miroto.qecc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    /**
     * Switches the logged-in session to openId; blockingFirst waits for the login to finish.
     */
    private fun login(openId: String) = AdCampApiClientDataManager.getUserBaseInfoByWeChatLogin(openId, "t").blockingFirst()
    /**
     * Gold of the current session's user, fetched from the backend on every call.
     */
    private fun gold() = AccountApi.accountService.getUserAccountInfoObservable().blockingFirst().BusParam!!.UserGoldCoinBalance


    /** Taps 绑邀请码 on Mine's grid. */
    private fun tapBindOnMine(activity: Activity) {
        val grid = activity.findViewById<GridView>(R.id.common_usage_grid_view)
        // Finds the cell by its name, not by a fixed position; first throws if the grid has no
        // such cell.
        val at = (0 until grid.count).first { (grid.adapter.getItem(it) as CommonGridViewAdapter.GridViewItem).name == "绑邀请码" }
        grid.performItemClick(null, at, at.toLong())
        // A condition that is already true runs the main looper once, which lets the dialog open.
        idleUntil { true }
    }

    /** Types [code] into the bind dialog opened from Mine and confirms it; returns the toast shown after. */
    private fun bind(activity: Activity, code: String): String? {
        // Cleared so a toast left by an earlier bind cannot satisfy the wait below.
        ShadowToast.reset()
        tapBindOnMine(activity)
        val root = activity.window.decorView
        // last picks the field added most recently in the tree, which is the open dialog's.
        JobsCHost.views(root).filterIsInstance<EditText>().last().setText(code)
        JobsCHost.views(root).filterIsInstance<Button>().last { it.text == "确定" }.performClick()
        // The result is ignored: on a timeout the null toast is returned and the caller's
        // assertEquals fails.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * An unknown inviter code is refused; a valid one binds, both users get their coins, and
     * 绑邀请码 on Mine then shows the 师傅 dialog with the inviter's code, with no new login.
     */
    @Test
    fun bindingTheInviterCodePaysBothUsers() {
        val activity = JobsCHost.start("wx-inviter")
        // Read now, while the inviter is still the session user; the next login replaces
        // initUserBaseInfo.
        val code = AdCampApiClientDataManager.initUserBaseInfo!!.InvitationCode!!
        login("wx-invitee")
        MuMuMainPresenter.bindOwnerView(activity) // as MainActivity does
        activity.show(MineFragment())
        val root = activity.window.decorView

        assertEquals("邀请码不存在", bind(activity, "999999"))
        // A refused code pays nothing.
        assertEquals(0L, gold())
        assertEquals("绑定成功！", bind(activity, code))
        // This is the invitee's gold. The inviter's gold is checked only after logging back in as
        // the inviter.
        assertEquals(500L, gold())
        // Mine refreshes on the bind; a tap once that is done shows the inviter's code.
        idleUntil { AdCampApiClientDataManager.initUserBaseInfo?.ParentUserId != 0L }
        tapBindOnMine(activity)
        // The code is the text right after the last "师傅邀请码" label in the window.
        assertEquals(code, JobsCHost.texts(root).let { it[it.lastIndexOf("师傅邀请码") + 1] })
        login("wx-inviter")
        assertEquals(1000L, gold())
    }

    /** The task centre's invitation share goes out through WeChat, pays and completes its task. */
    @Test
    fun sharingTheInvitationToWechatIsRewarded() {
        val activity = JobsCHost.start("wx-sharer")
        activity.show(TaskCenterFragment())
        val grid = activity.findViewById<GridView>(R.id.gv_today_task_to_earn)
        assertTrue("no daily tasks", idleUntil { grid.count > 0 })
        // The share flow runs with callbacks on the main looper, so each response is handled as
        // the waits below idle it.
        JobsCHost.callbacksOnMain {
            val share = (0 until grid.count).first { (grid.adapter.getItem(it) as DailyTaskGridAdapter.DailyTaskGridItem).name == "分享邀请链接" }
            grid.performItemClick(null, share, share.toLong())
            idleUntil { ShadowDialog.getLatestDialog() != null }
            ShadowToast.reset()
            // Reset just before the tap, so the toast waited for comes from this share.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareto_wxf).performClick()
            // The share is reported 12 s after WeChat returns.
            idleUntil(20_000) { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals("获取分享奖励成功", ShadowToast.getTextOfLatestToast())
        assertEquals(100L, gold())
        // The backend marks the daily share task done; single fails on zero or several such tasks.
        assertTrue(AdCampApiClientDataManager.getJobCenterList().blockingFirst().DailyTasks
            .single { it.UrlType == SameDayTaskActivityType.ShareInvitationLink }.IsCompleted)

        // At this share location the QQ-space cell is "二维码分享": tapping it opens the QR code.
        val shared = ShadowDialog.getLatestDialog()
        JobsCHost.callbacksOnMain {
            LinkUtil.loadInvitationBaseInfo(1)
            idleUntil { ShadowDialog.getLatestDialog() !== shared }
            // tap goes through the window's touch dispatch, so a hidden cell would get nothing.
            JobsCHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_qqkj))
        }
        // img_qr inside the latest dialog shows that the QR code dialog opened.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_qr))
    }
}
