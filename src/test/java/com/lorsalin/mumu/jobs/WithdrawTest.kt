package com.lorsalin.mumu.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.callezo.captcha.Captcha
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.withdraw.Withdraw2Fragment
import com.lorsalin.mumu.fragment.withdraw.WithdrawRecordFragment
import com.lorsalin.mumu.jobs.WalletJobs.idleUntil
import com.lorsalin.mumu.jobs.WalletJobs.texts
import com.lorsalin.mumu.presenter.MuMuMainPresenter
import com.miroto.qecc.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J18 and J18b: withdrawing the newbie packet's 0.3 yuan to a first-time Alipay account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawTest {
    @Test
    fun applyingBindsTheAccountDebitsTheBalanceAndShowsTheStatusAndRecord() {
        WalletJobs.login()
        var packet = false
        AdCampApiClientDataManager.receiveNoviceUserRedEnvelope { packet = true }
        assertTrue(idleUntil { packet })

        // The balance comes through the main presenter, which MainActivity binds.
        val activity = WalletJobs.host(Withdraw2Fragment.newInstance(true)) { MuMuMainPresenter.bindOwnerView(it) }
        activity.findViewById<View>(R.id.iv_withdraw_alipay).performClick()
        val apply = activity.findViewById<TextView>(R.id.iv_apply_withdraw)
        assertTrue(idleUntil { apply.text.toString() == "提现到支付宝" })

        // Applying asks for the captcha; solving it finds no Alipay account and asks for one.
        apply.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<Captcha>(R.id.captCha) != null })
        val captcha = ShadowDialog.getLatestDialog().findViewById<Captcha>(R.id.captCha)
        (Captcha::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(captcha) as Captcha.CaptchaListener).onAccess(800)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog })
        val bind = ShadowDialog.getLatestDialog() as MaterialDialog
        bind.findViewById<EditText>(R.id.et_alipay_real_name).setText("张三")
        bind.findViewById<EditText>(R.id.et_alipay_account).setText("zhangsan@example.com")
        bind.getActionButton(WhichButton.POSITIVE).performClick()

        var balance = -1.0
        assertTrue(idleUntil {
            AdCampApiClientDataManager.getUserAccountInfo(activity, true) { balance = it!!.UserBalance }
            Thread.sleep(100); balance == 0.0
        })
        // J18b: the status screen opens on the new application, and the records list it.
        assertTrue("no status", idleUntil { texts(activity.window.decorView).containsAll(listOf("审核中", "订单金额：0.3元")) })
        val records = WalletJobs.host(WithdrawRecordFragment.newInstance()).window.decorView
        assertTrue("no record", idleUntil { texts(records).containsAll(listOf("支付宝提现0.30元", "审核中")) })
    }
}
