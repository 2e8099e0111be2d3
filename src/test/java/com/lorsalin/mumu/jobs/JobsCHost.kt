/*
 * Starts the app as a user would, through LauncherActivity and its consent dialog. It runs against
 * one backend started lazily and shared by every test in the JVM, then optionally logs in a given
 * WeChat user. It returns a BaseFragmentAttachActivity that hosts screens. The remaining helpers
 * load fragments, walk the view tree, simulate taps and pump the main looper. callbacksOnMain
 * temporarily swaps OkHttp's executor so that responses run on the main looper.
 */
package com.lorsalin.mumu.jobs

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsalin.mumu.activity.BaseFragmentAttachActivity
import com.lorsalin.mumu.activity.LauncherActivity
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import me.yokeyword.fragmentation.ISupportFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app as the launcher does and hosts one job's screen, for the jobs-c tests. */
object JobsCHost {
    /**
     * Started once per JVM on first use, so all jobs-c tests share one backend; each test uses its
     * own openId.
     */
    private val host by lazy { backend.startBackend() }

    /**
     * The launcher's consent and config load against the backend stand-in, then a WeChat login of
     * a new user ([openId]); returns a plain fragment host activity.
     */
    fun start(openId: String?): BaseFragmentAttachActivity {
        System.setProperty("mumu.api.host", host)
        Class.forName("com.miroto.mumulibrary.extentions.ClickDebouncer").getDeclaredField("canClick")
            .apply { isAccessible = true }.setBoolean(null, true)
        // The stack manager keeps the JVM's first Application: point it at this test's one.
        val app = RuntimeEnvironment.getApplication()
        // Compared by identity, so the field is rewritten and the tracker registered only when the
        // stored Application is not this test's.
        if (ActivityStackManager.getApplication() !== app) {
            ActivityStackManager::class.java.getDeclaredField("app").apply { isAccessible = true }.set(null, app)
            app.registerActivityLifecycleCallbacks(ActivityStackManager.ActivityLifecycleTracker)
        }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Taps agree on the consent dialog; the launcher moves on only after this.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_agree).performClick()
        // The launcher counts as finished once it has started its next activity, which Robolectric
        // records but does not launch.
        assertTrue("the launcher did not finish", idleUntil { shadowOf(launcher).nextStartedActivity != null })
        // Cleared before the login so the session is that of openId; with a null openId no login
        // follows.
        AdCampApiClientDataManager.clearByLogout()
        if (openId != null) assertTrue(AdCampApiClientDataManager.getUserBaseInfoByWeChatLogin(openId, "t").blockingFirst())
        return Robolectric.buildActivity(BaseFragmentAttachActivity::class.java).setup().get()
    }

    fun BaseFragmentAttachActivity.show(fragment: ISupportFragment) {
        // Loads into fl_container; one idle pass lets the fragment transaction and first layout
        // run.
        loadRootFragment(R.id.fl_container, fragment)
        idleUntil { true }
    }

    /**
     * Retrofit on Android calls back on the main thread, on the JVM on OkHttp's threads: while
     * [block] runs (and the main looper after it), the app's calls are queued to the main looper.
     */
    fun callbacksOnMain(block: () -> Unit) {
        // Swaps the dispatcher's private executorServiceOrNull, so every call OkHttp hands to its
        // executor is posted to the main looper instead of a thread pool.
        val dispatcher = EncryptRetrofitClient.okHttpClient.dispatcher
        val field = Dispatcher::class.java.getDeclaredField("executorServiceOrNull").apply { isAccessible = true }
        val own = field.get(dispatcher)
        field.set(dispatcher, object : AbstractExecutorService() {
            override fun execute(command: Runnable) { Handler(Looper.getMainLooper()).post(command) }
            // The lifecycle methods do nothing, because this executor owns no threads.
            override fun shutdown() {}
            override fun shutdownNow(): List<Runnable> = emptyList()
            override fun isShutdown() = false
            override fun isTerminated() = false
            override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
        })
        try {
            block()
            // Drains callbacks queued by block while the swapped executor is still in place.
            idleUntil { true }
        } finally {
            // Restored in finally, so a failing block does not leave later tests on the
            // main-looper executor.
            field.set(dispatcher, own)
        }
    }

    /** Runs the main looper (and lets background requests finish) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // Each pass runs the due main-looper tasks, checks done, then sleeps 20 ms until the
        // real-time deadline.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * A pre-order list of the view and all its descendants; callers use last to reach the deepest,
     * latest-added match.
     */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * The non-empty texts of TextViews in the same pre-order; the TextView case comes first, so a
     * Button is read as text.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.texts(): List<String> = texts(window.decorView)

    /** Taps [view] as a finger does, through its window at its centre: a hidden view gets nothing. */
    fun tap(view: View) {
        // Window coordinates, because the events go through rootView; the touch lands at x +
        // width/2, y + height/2.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // DOWN and UP share one timestamp, making a zero-length tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idleUntil { true }
    }

    fun Activity.clickText(text: String) {
        // Takes the last view with exactly this text; if it is not clickable, the nearest
        // clickable ancestor takes the click.
        var view = views(window.decorView).last { it is TextView && it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idleUntil { true }
    }
}
