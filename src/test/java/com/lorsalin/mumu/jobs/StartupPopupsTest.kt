package com.lorsalin.mumu.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.R
import com.lorsalin.mumu.activity.BaseFragmentAttachActivity
import com.lorsalin.mumu.dialog.AppMarketDialogCoordinator
import com.lorsalin.mumu.dialog.WelcomePacketDialog
import com.lorsalin.mumu.fragment.withdraw.Withdraw2Fragment
import com.lorsalin.mumu.jobs.JobsAHost.account
import com.lorsalin.mumu.jobs.JobsAHost.idleUntil
import com.lorsalin.mumu.jobs.JobsAHost.prefs
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The popups MainFragment shows at start, the market comment reward and the newbie packet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupPopupsTest {

    private fun shownDialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /**
     * With no update, a logged-in user who has not commented gets the comment prompt; going
     * to the store (one is installed) pays the comment prize 30 s later, and the next start goes on
     * to the newbie packet.
     */
    @Test
    fun startupShowsCommentPromptWhoseRewardIsPaidThenTheNewbiePacket() {
        val activity = JobsAHost.start()
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "a.store"; name = "Store" }
        })

        AppMarketDialogCoordinator.showDialogs(activity, JobsAHost.HostFragment())
        assertTrue("no comment prompt", idleUntil { shownDialogView(R.id.iv_go_to_comment) != null })
        shownDialogView(R.id.iv_go_to_comment)!!.performClick()
        idleUntil { true }
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity?.dataString)

        // The app asks for the prize 30 s (real time, on a background coroutine) after the store opened.
        assertTrue("comment prize not paid", idleUntil(40_000) { prefs().getLong("app_market_comment", 0L) != 0L })
        assertEquals(0.5, account().UserBalance, 1e-9)

        AppMarketDialogCoordinator.showDialogs(activity, JobsAHost.HostFragment())
        assertTrue("no newbie packet", idleUntil { shownDialogView(R.id.fl_btn_click_to_receive) != null })
    }

    /** A forced update from the server's settings opens the update dialog, with no way to skip it, and nothing else. */
    @Test
    fun forcedUpdateShowsOnlyTheUpdateDialog() {
        val activity = JobsAHost.start()
        val up = AdCampApiClientDataManager.globalInitSetting.UpGrande
        mapOf("IsUpGrande" to true, "IsForceUpGrande" to true, "NewVersionDesc" to "新版本说明",
            "DownloadLink" to System.getProperty("mumu.api.host") + "/download/app.apk").forEach { (name, value) ->
            up.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(up, value)
        }

        AppMarketDialogCoordinator.showDialogs(activity, JobsAHost.HostFragment())
        idleUntil(1000) { false }
        assertEquals("新版本说明", (shownDialogView(R.id.content) as TextView).text.toString())
        assertEquals(View.GONE, shownDialogView(R.id.cancle)!!.visibility)
        assertEquals("我知道了", (shownDialogView(R.id.enter) as TextView).text.toString())
        assertEquals(0L, prefs().getLong("comment_dialog_show_time", 0L))

        // Refusing the storage permission brings the buttons back, so the download can be tried again.
        shownDialogView(R.id.enter)!!.performClick()
        idleUntil(500) { false }
        assertEquals(View.GONE, shownDialogView(R.id.btn_layout)!!.visibility)
        activity.supportFragmentManager.findFragmentByTag("PermissionRequester")!!.onRequestPermissionsResult(
            0x5051, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil(500) { false }
        assertEquals(View.VISIBLE, shownDialogView(R.id.btn_layout)!!.visibility)
    }

    /** A logged-in user claims the newbie packet once; a second claim credits nothing. */
    @Test
    fun newbiePacketIsCreditedOnce() {
        val activity = JobsAHost.start()
        repeat(2) {
            assertTrue(WelcomePacketDialog.showWelcomePacketDialog(activity, JobsAHost.HostFragment()))
            shownDialogView(R.id.fl_btn_click_to_receive)!!.performClick()
            idleUntil(1500) { false }
            if (it == 0) assertEquals("0.3元已到账！", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(0.3, account().UserBalance, 1e-9)
        assertNotEquals(0L, prefs().getLong("CLICK_WELCOME_PACKET", 0L))
    }

    /** Logged out: the packet asks for the WeChat login, then pays and opens the withdraw page. */
    @Test
    fun newbiePacketThroughLoginEndsOnTheWithdrawPage() {
        val activity = JobsAHost.start(BaseFragmentAttachActivity::class.java)
        AdCampApiClientDataManager.clearByLogout()
        val fragment = JobsAHost.HostFragment()
        activity.loadRootFragment(R.id.fl_container, fragment)
        idleUntil { fragment.isAdded }
        assertTrue(WelcomePacketDialog.showWelcomePacketDialog(activity, fragment))
        idleUntil { true }
        shownDialogView(R.id.fl_btn_click_to_receive)!!.performClick()
        assertTrue("no login page", idleUntil { activity.findViewById<View>(R.id.login_wechat) != null })
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.tv_the_agree).performClick()
        idleUntil { true }
        activity.findViewById<View>(R.id.login_wechat).performClick()
        assertTrue("no withdraw page", idleUntil { SupportHelper.getTopFragment(activity.supportFragmentManager) is Withdraw2Fragment })
        assertEquals("0.3元已到账！", ShadowToast.getTextOfLatestToast())
    }
}
