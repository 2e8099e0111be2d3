package com.lorsalin.mumu.jobs

import android.webkit.WebView
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.SettingFragment
import com.lorsalin.mumu.jobs.JobsCHost.clickText
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.miroto.qecc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough for every settings row
class SettingsTest {
    /**
     * The version row says the app is up to date (no upgrade offered); logging out ends the
     * session and clears the stored token.
     */
    @Test
    fun versionCheckThenLogoutClearsTheToken() {
        val activity = JobsCHost.start("wx-settings")
        activity.show(SettingFragment.newInstance())
        activity.clickText("版本信息")
        assertEquals("已是最新版本1.0", ShadowToast.getTextOfLatestToast())

        assertTrue(AdCampApiClientDataManager.appAuthToken.isNotEmpty())
        activity.clickText("退出登录")
        assertTrue("still logged in", idleUntil { !AdCampApiClientDataManager.isLogin() })
        // The token getter falls back to the stored token: empty means none is stored either.
        assertEquals("", AdCampApiClientDataManager.appAuthToken)
    }

    /** A static page from the settings opens in the in-app web page at the configured address. */
    @Test
    fun userAgreementOpensInTheWebPage() {
        val activity = JobsCHost.start(null)
        activity.show(SettingFragment.newInstance())
        activity.clickText("用户协议")
        val web = JobsCHost.views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(System.getProperty("mumu.api.host") + "/page/USER_AGREEMENT", shadowOf(web).lastLoadedUrl)
        // With no history to step back through, the toolbar's close button leaves the page.
        JobsCHost.tap(JobsCHost.views(activity.window.decorView).last { it.id == R.id.iv_top_tool_bar_close })
        assertTrue(JobsCHost.views(activity.window.decorView).none { it is WebView })
    }
}
