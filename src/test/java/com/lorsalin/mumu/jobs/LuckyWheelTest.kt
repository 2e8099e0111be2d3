/*
 * Runs the lucky wheel fragment for a new user through WalletJobs and spins once. The result is
 * checked three ways: the on-screen count drops from 5 to 4, and the backend reports 4 spins left
 * with gold, cash or a withdraw card credited. Finally, the records activity opened from the page
 * lists the prize amount. Native graphics mode makes text measurement, and so line wrapping,
 * behave as on a device.
 */
package com.lorsalin.mumu.jobs

import android.view.View
import android.widget.TextView
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.lucky.LuckyWheelFragment
import com.lorsalin.mumu.jobs.WalletJobs.idleUntil
import com.lorsalin.mumu.jobs.WalletJobs.texts
import com.miroto.qecc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The lucky wheel of a new user (5 free spins a day on the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LuckyWheelTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text wraps as on a device
    fun aSpinUsesUpASpinCreditsThePrizeAndListsIt() {
        WalletJobs.login()
        val activity = WalletJobs.host(LuckyWheelFragment.newInstance(true))
        val left = activity.findViewById<TextView>(R.id.tv_lottery_num)
        // The count appears once the user's wheel info has loaded.
        assertTrue(idleUntil { left.text.toString() == "剩余抽奖次数：5" })
        Thread.sleep(300); idleUntil { true } // the prize marquee joins the user info before the wheel is ready

        activity.findViewById<View>(R.id.go).performClick()
        // The prize dialog shows once the spin's response arrives.
        assertTrue("no prize dialog", idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // The amount text is kept to find the same prize in the records list.
        val amount = dialog.findViewById<TextView>(R.id.tv_lucky_wheel_reward_num).text.toString()
        // The dialog is wide enough for its button's label on one line.
        val button = dialog.findViewById<TextView>(R.id.tv_lucky_wheel_reward_confirm)
        // lineCount depends on real text measurement, which the method's native graphics mode
        // provides.
        assertTrue(idleUntil { button.text == "看视频获抽奖次数" && button.lineCount == 1 })
        dialog.findViewById<View>(R.id.iv_lucky_wheel_reward_delete).performClick()
        // After the dialog is closed, the screen shows the count refreshed by the spin.
        assertTrue(idleUntil { left.text.toString() == "剩余抽奖次数：4" })

        // The backend has the spin used up and the prize on the user's account.
        var spins = -1
        // Forces a reload of the wheel info; the callback is unused and the result is read from
        // luckyWheelUserInfo.
        AdCampApiClientDataManager.getLuckyWheelUserInfo(true) {}
        // also copies every non-null count into spins, so a failed assertEquals reports the last
        // value seen.
        idleUntil { AdCampApiClientDataManager.luckyWheelUserInfo?.LotteryNum?.also { spins = it } == 4 }
        assertEquals(4, spins)
        var credited = false
        // Gold, cash or a withdraw card all count, so the test accepts any prize kind.
        AdCampApiClientDataManager.getUserAccountInfo(activity, true) { a ->
            credited = a!!.UserGoldCoinBalance > 0 || a.UserBalance > 0 || AdCampApiClientDataManager.luckyWheelUserInfo!!.WithdrawCardNum > 0
        }
        assertTrue("prize not credited", idleUntil { credited })

        // The record screen lists the prize.
        activity.findViewById<View>(R.id.ib_rewards_log).performClick()
        idleUntil { true }
        // The records screen is built from the class named in the recorded intent, because
        // Robolectric does not launch started activities.
        val records = Robolectric.buildActivity(
            Class.forName(shadowOf(activity).nextStartedActivity.component!!.className).asSubclass(android.app.Activity::class.java)
        ).setup().get()
        // The prefix plus the saved amount pins the row to this spin's prize.
        assertTrue("no record of the prize", idleUntil { texts(records.window.decorView).any { it.startsWith("幸运抽奖获得") && it.contains(amount) } })
        assertTrue(texts(records.window.decorView).contains("幸运转盘记录"))
    }
}
