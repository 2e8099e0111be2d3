package com.lorsalin.mumu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsalin.mumu.activity.LauncherActivity
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start: App, the launcher's privacy consent, the configs from the backend stand-in,
 * then MainActivity with MainFragment's bottom tabs named by the collies settings.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("mumu.api.host", backend.startBackend())
        }

        /** Runs the main looper until [activity] starts another activity (the loading is asynchronous). */
        fun nextStarted(activity: Activity, timeoutMs: Long = 20_000): Intent? {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            return null
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun agreeingToPrivacyLoadsTheConfigsAndOpensTheMainTabs() {
        // The click debouncer is one flag for the whole process; a test that ends right after a
        // click (before the main looper ran) leaves it shut for the next test class.
        Class.forName("com.miroto.mumulibrary.extentions.ClickDebouncer").getDeclaredField("canClick")
            .apply { isAccessible = true }.setBoolean(null, true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.miroto.qecc.R.id.ll_agree).performClick()

        val main = nextStarted(launcher)
        assertNotNull("the launcher never went on to the main screen", main)
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<PageNavigationView>(com.miroto.qecc.R.id.bottom_tab)
        assertEquals(listOf("资讯", "成语", "赚钱", "我的"), texts(tabs))
    }
}
