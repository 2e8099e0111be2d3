/*
 * Prepares each jobs-a test. It turns on click acceptance, initialises the library, and points the
 * API client at a backend from startBackend. It then clears and reinitialises the data manager,
 * loads the global settings and logs in a new random WeChat user, all before the host activity is
 * built. This order matters because the login runs against the host property and after the
 * settings. idleUntil drives Robolectric's main looper in real time, while account() and prefs()
 * read the resulting state.
 */
package com.lorsalin.mumu.jobs

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorsalin.mumu.controller.AdManager
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.initLibraryForTest
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Hosts the jobs of the startup popups, reward videos and sign-in: the library pointed at this
 * test's Application, the app's own data manager against a fresh backend stand-in, a user logged in
 * by WeChat (a new account), and a plain activity on top of the stack for the dialogs.
 */
object JobsAHost {
    fun start(): AppCompatActivity = start(AppCompatActivity::class.java)

    fun <T : AppCompatActivity> start(host: Class<T>): T {
        // Sets ClickDebouncer's static canClick by reflection so taps are accepted from the start.
        Class.forName("com.miroto.mumulibrary.extentions.ClickDebouncer").getDeclaredField("canClick")
            .apply { isAccessible = true }.setBoolean(null, true)
        initLibraryForTest()
        // startBackend is called on every start, and the client's host property is pointed at its
        // result.
        System.setProperty("mumu.api.host", backend.startBackend())
        AdCampApiClientDataManager.clearByLogout()
        AdCampApiClientDataManager.init()
        // Set by the login's success callback; an error from either request is rethrown.
        var ready = false
        AdCampApiClientDataManager.loadAppGlobalSetting()
            .flatMap { AdCampApiClientDataManager.getUserBaseInfoByWeChatLogin("openid-" + UUID.randomUUID(), "wx-token") }
            .subscribe({ ready = it }, { throw it })
        check(idleUntil { ready }) { "no login" }
        val controller = Robolectric.buildActivity(host)
        // The theme is set before setup so the activity's views are created with the app's theme.
        controller.get().setTheme(com.miroto.qecc.R.style.AppTheme)
        return controller.setup().get()
    }

    /** The server's settings turn reward ads on; the providers register as the launcher's ad set-up does. */
    fun enableRewardVideos(context: Context) {
        AdManager.initAds(context) {}
    }

    /** Runs the main looper (and lets background requests finish) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline is in wall-clock time, so the waits also give network threads time to
        // answer.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle runs every main-looper task due now, without moving the looper's clock.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The 20 ms sleep lets background work progress between looper passes.
            Thread.sleep(20)
        }
        // Callers decide whether a timeout fails; some ignore the result.
        return false
    }

    /** The logged-in user's balances as the backend now holds them. */
    fun account(): UserAccountInfoRsp = AccountApi.accountService.getUserAccountInfoObservable().blockingFirst().BusParam!!

    /**
     * The "save_canch" preferences file, opened through the stack manager's Application.
     */
    fun prefs(): SharedPreferences = com.miroto.mumulibrary.manager.ActivityStackManager.getApplication()
        .getSharedPreferences("save_canch", Context.MODE_PRIVATE)

    /** A fragment for the calls that only bind to its lifecycle. */
    class HostFragment : BaseFragment() {
        // The layout is only there so the fragment can be added and give a lifecycle.
        override fun getLayoutId() = com.miroto.qecc.R.layout.dialog_iv_tips
        override fun initView(view: View) {}
    }
}
