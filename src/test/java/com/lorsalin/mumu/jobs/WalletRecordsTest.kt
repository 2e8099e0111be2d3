package com.lorsalin.mumu.jobs

import com.lorsalin.mumu.controller.GoldExchangeController
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.balance.BalanceRecordFragment
import com.lorsalin.mumu.jobs.WalletJobs.idleUntil
import com.lorsalin.mumu.jobs.WalletJobs.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** Gold exchanged for cash at the configured GoldToRmb, then both show in the income/expense records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletRecordsTest {
    @Test
    fun exchangingGoldCreditsCashAndBothFlowsAreListed() {
        // The backend gives an inviter 1000 gold when a new user binds their code.
        val inviter = "wx-" + UUID.randomUUID()
        WalletJobs.login(inviter)
        val code = AdCampApiClientDataManager.initUserBaseInfo!!.InvitationCode!!
        WalletJobs.login()
        var bound = false
        AdCampApiClientDataManager.bindInvitationCode(code) { bound = it }
        assertTrue(idleUntil { bound })
        WalletJobs.login(inviter)

        val from = BalanceRecordFragment.newInstance()
        val activity = WalletJobs.host(from)
        // GoldToRmb 10000: one unit is 1000 gold, worth 0.1 yuan; 1500 gold exchange one unit.
        GoldExchangeController.exchangeGold(1500, from)
        assertTrue("no result dialog", idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("0.1") })
        var account: Pair<Double, Long>? = null
        AdCampApiClientDataManager.getUserAccountInfo(activity, true) { account = it!!.UserBalance to it.UserGoldCoinBalance }
        assertTrue(idleUntil { account != null })
        assertEquals(0.1 to 0L, account)

        // The records, opened afresh, list the exchange's cash income and gold expense after the invite's gold.
        ShadowDialog.getLatestDialog().dismiss()
        val records = WalletJobs.host(BalanceRecordFragment.newInstance()).window.decorView
        assertTrue("records missing", idleUntil { texts(records).containsAll(listOf("金币兑换", "+0.10元", "兑换零钱", "-1000", "+1000")) })
    }
}
