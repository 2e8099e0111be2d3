package com.lorsalin.mumu.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsalin.mumu.activity.BaseFragmentAttachActivity
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.initLibraryForTest
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Shared set-up for the wallet and game job tests: a new user logged in on the backend stand-in.
 */
object WalletJobs {
    /** Points the app at the backend stand-in (one per JVM), sets up the adcamp client and logs a WeChat user in (a new one by default). */
    fun login(openId: String = "wx-" + UUID.randomUUID()) {
        if (System.getProperty("mumu.api.host") == null) System.setProperty("mumu.api.host", backend.startBackend())
        initLibraryForTest()
        Class.forName("com.miroto.mumulibrary.extentions.ClickDebouncer").getDeclaredField("canClick")
            .apply { isAccessible = true }.setBoolean(null, true)
        AdCampApiClientDataManager.clearByLogout()
        AdCampApiClientDataManager.init()
        var ok: Boolean? = null
        AdCampApiClientDataManager.loadAppGlobalSetting()
            .flatMap { AdCampApiClientDataManager.getUserBaseInfoByWeChatLogin(openId, "token") }
            .subscribe({ ok = it }, { ok = false })
        assertTrue("login failed", idleUntil { ok != null } && ok == true)
    }

    /** Hosts [fragment] as the root of a plain fragment activity, as the app's *Activity variants do ([before] runs first). */
    fun host(fragment: BaseFragment, before: (BaseFragmentAttachActivity) -> Unit = {}): BaseFragmentAttachActivity {
        val activity = Robolectric.buildActivity(BaseFragmentAttachActivity::class.java).setup().get()
        before(activity)
        activity.loadRootFragment(com.miroto.qecc.R.id.fl_container, fragment)
        idleUntil { true }
        return activity
    }

    /** Runs the main looper (and lets background requests finish) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
