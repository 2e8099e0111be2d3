/*
 * Walks the whole app under Robolectric, from the launcher to the main screen and through its
 * tabs, against a backend started once for the class. The backend's address is passed on through a
 * system property. startMain agrees to the consent dialog, waits for the launcher's next activity
 * intent and builds MainActivity from it. idleUntil polls the main looper with short sleeps so
 * background requests can finish, and texts and clickText search the view tree by visible text.
 */
package com.lorsalin.mumu

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.activity.LauncherActivity
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.MainFragment
import com.lorsalin.mumu.fragment.news.NewsFragment
import com.lorsalin.mumu.jobs.JobsCHost
import com.miroto.mumulibrary.manager.ActivityStackManager
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start: App, the launcher's privacy consent, the configs from the backend stand-in,
 * then MainActivity with MainFragment's bottom tabs named by the collies settings; from there the
 * news tab, the WeChat login, the mine page and the task centre.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once before the class's tests, so the property is set before startMain builds
            // any activity.
            System.setProperty("mumu.api.host", backend.startBackend())
        }

        /**
         * Collects non-empty text depth-first in child order; buttons are TextViews too, so their
         * labels count.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** Starts the app as a user does (privacy consent, configs from the backend) up to MainActivity. */
    private fun startMain(): MainActivity {
        // The click debouncer is one flag for the whole process; a test that ends right after a
        // click (before the main looper ran) leaves it shut for the next test class.
        Class.forName("com.miroto.mumulibrary.extentions.ClickDebouncer").getDeclaredField("canClick")
            .apply { isAccessible = true }.setBoolean(null, true)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Agreeing in the consent dialog is what the launcher waits for before going on.
        ShadowDialog.getLatestDialog().findViewById<View>(com.miroto.qecc.R.id.ll_agree).performClick()

        var main: Intent? = null
        // Polls until the launcher has started another activity and keeps that intent; a timeout
        // leaves main null, and the next assertion then fails with its message.
        idleUntil { shadowOf(launcher).nextStartedActivity?.also { main = it } != null }
        assertNotNull("the launcher never went on to the main screen", main)
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        // MainActivity is built from the launcher's own intent, so it gets the same extras, and
        // then the looper runs once.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { idleUntil { true } }
    }

    /** Runs the main looper (and lets background requests finish) until [done] holds. */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        // Each pass runs everything due on the main looper, checks done, then sleeps 20 ms so
        // other threads can post their results; on timeout it returns false, which callers turn
        // into assertion messages.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun Activity.texts(): List<String> = texts(window.decorView)

    private fun Activity.clickText(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The first match in depth-first order is used, and no match throws here.
        var view = find(window.decorView)!!
        // Climbs from the matched text to its nearest clickable ancestor, since a label inside a
        // tab or row need not be clickable itself; it stops at the root, whose parent is not a
        // View.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idleUntil { true }
    }

    /**
     * One journey, since the app keeps process-wide state (the activity stack, the main view model)
     * that only its first Application sets up: start, then the news tab, then the
     * WeChat login from the login-gated "mine" tab, which then shows the user,
     * and the task centre.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text wraps as on a device
    fun startShowsTheTabsThenNewsLoginMineAndTasksWork() {
        val activity = startMain()
        val tabs = activity.findViewById<PageNavigationView>(com.miroto.qecc.R.id.bottom_tab)
        assertEquals(listOf("资讯", "成语", "赚钱", "我的"), texts(tabs))

        // The news tab shows the backend's categories and its first articles.
        assertTrue("no news rows", idleUntil { activity.texts().contains("城市公园今年新增三处夜间步道") })
        assertTrue(activity.texts().containsAll(listOf("推荐", "热点", "科技")))
        // The window lays out every title whole: a two-line title gets two lines' height.
        assertTrue("a news title is cut", idleUntil { !activity.window.decorView.isLayoutRequested &&
            JobsCHost.views(activity.window.decorView).filter { it.id == R.id.art_title }.all { (it as TextView).text.isNotEmpty() && it.layout.getLineTop(minOf(it.lineCount, it.maxLines)) <= it.height } })
        // Pulling up at the end of the list loads the next page: rows 21-40.
        val news = JobsCHost.views(activity.window.decorView).filterIsInstance<RecyclerView>().first { "十分钟做一碗番茄鸡蛋面" in texts(it) }
        news.scrollToPosition(news.adapter!!.itemCount - 1)
        // A title longer than two lines ends in an ellipsis.
        assertTrue("a long title is cut with no ellipsis", idleUntil { JobsCHost.views(news).any { it.id == R.id.art_title &&
            (it as TextView).text.startsWith("图书馆周末") && (it.layout?.getEllipsisCount(it.maxLines - 1) ?: 0) > 0 } })
        val t = SystemClock.uptimeMillis()
        // A touch stream at x 100 moves from 80% to 10% of the list's height, an upward pull of
        // 70%, and is sent to the list's parent so that the pull-up handling there receives it.
        listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f).forEach { (a, y) ->
            (news.parent as View).dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100f, y * news.height, 0))
        }
        // The first page held 20 rows, so a count above 20 shows that the second page was
        // appended.
        assertTrue("no next page", idleUntil { news.adapter!!.itemCount > 20 })
        news.scrollToPosition(news.adapter!!.itemCount - 1)
        assertTrue("rows 21-40 do not follow", idleUntil { "自制酸奶只要三步" in texts(news) })

        // "mine" needs a login; WeChat authorizes through the ShareSDK stand-in.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        activity.clickText("我的")
        assertTrue("the login page did not open", idleUntil { activity.findViewById<View>(com.miroto.qecc.R.id.login_wechat) != null })
        // The agreement box is ticked before the login button is pressed.
        activity.findViewById<View>(com.miroto.qecc.R.id.tv_the_agree).performClick()
        idleUntil { true }
        activity.findViewById<View>(com.miroto.qecc.R.id.login_wechat).performClick()

        assertTrue("not logged in", idleUntil { AdCampApiClientDataManager.isLogin() })
        // Stored where the app keeps its settings: the preferences of the Application it registered.
        val prefs = ActivityStackManager.getApplication().getSharedPreferences("save_canch", Context.MODE_PRIVATE)
        assertTrue(AdCampApiClientDataManager.appAuthToken.isNotEmpty())
        assertEquals(AdCampApiClientDataManager.appAuthToken, prefs.getString("token", ""))

        // The login goes on to the "mine" tab, which shows the new user from the backend.
        assertTrue("the mine page shows no user", idleUntil { activity.texts().any { it.matches(Regex("邀请码:\\d+ ")) } })

        // The task centre lists the backend's daily and new-user tasks; its reading task goes to the news.
        activity.clickText("赚钱")
        assertTrue("no tasks", idleUntil { activity.texts().containsAll(listOf("阅读资讯", "+200金币")) })
        // Clicks the first daily task, position 0, which the assertion below expects to switch
        // MainFragment to the news tab.
        activity.findViewById<GridView>(com.miroto.qecc.R.id.gv_today_task_to_earn).performItemClick(null, 0, 0)
        // single throws if the activity holds no MainFragment or more than one, and the same holds
        // for the NewsFragment inside it.
        val main = activity.supportFragmentManager.fragments.single { it is MainFragment }
        assertTrue("not back on the news", idleUntil { main.childFragmentManager.fragments.single { it is NewsFragment }.isVisible })
    }
}
