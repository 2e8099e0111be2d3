package com.lorsalin.mumu.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.scratch.ScratchTicketDetailFragment
import com.lorsalin.mumu.fragment.scratch.ScratchTicketFragment
import com.lorsalin.mumu.jobs.WalletJobs.idleUntil
import com.lorsalin.mumu.jobs.WalletJobs.texts
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.ScratchTicketView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Scratch tickets, on the backend stand-in's "金币刮刮乐" (id 1: 3 a day, gold prizes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScratchTicketTest {
    /** The backend draws each ticket's result when it is first asked; log in new users until one draws a win. */
    private fun loginWithAWinningTicket(id: Int = 1): ForeknowScratchTicketResultRsp {
        repeat(30) {
            WalletJobs.login()
            var draw: ForeknowScratchTicketResultRsp? = null
            AdCampApiClientDataManager.getScratchTicketResult(id) { draw = it.BusParam }
            idleUntil { draw != null }
            if (draw!!.IsAward) return draw!!
        }
        throw AssertionError("no winning ticket drawn")
    }

    /** Back-and-forth strokes through the window, row by row over [area], drawn after each row: a hidden area gets nothing. */
    private fun scratch(area: View) {
        val at = IntArray(2).also { area.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        val canvas = Canvas(Bitmap.createBitmap(area.width, area.height, Bitmap.Config.ARGB_8888))
        for (y in 0 until area.height step 15) {
            listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to area.width, MotionEvent.ACTION_MOVE to 0, MotionEvent.ACTION_UP to 0).forEach { (a, x) ->
                area.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, at[0] + x.toFloat(), at[1] + y.toFloat(), 0))
            }
            area.draw(canvas)
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // the 兑现区 on screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scratchingAWinningTicketCreditsItsPrizeAndUsesUpOneTime() {
        val draw = loginWithAWinningTicket()
        val list = WalletJobs.host(ScratchTicketFragment.newInstance(isActivity = true))
        val tickets = list.findViewById<RecyclerView>(R.id.recycler_list)
        assertTrue(idleUntil { texts(tickets).containsAll(listOf("金币刮刮乐", "剩余3次")) })
        // The first visit loads the first page once, so the ticket has one row.
        assertFalse(idleUntil(1_000) { texts(tickets).count { it == "金币刮刮乐" } > 1 })

        // Picking the ticket opens its detail screen, which already shows what it holds.
        tickets.getChildAt(0).performClick()
        idleUntil { true }
        val opened = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(
            Class.forName(opened.component!!.className).asSubclass(android.app.Activity::class.java), opened
        ).setup().get()
        val prize = "即可获得${draw.RewardAmount.toInt()}金币"
        assertTrue(idleUntil { detail.findViewById<TextView>(R.id.tv_scratch_item_type).text.toString() == prize })

        // Back-and-forth strokes, row by row, scratch the upper area off and open the ticket with the winning code.
        val area = detail.findViewById<ScratchTicketView>(R.id.scratch_view)
        scratch(area)
        idleUntil { area.draw(Canvas(Bitmap.createBitmap(area.width, area.height, Bitmap.Config.ARGB_8888))); ShadowDialog.getLatestDialog() != null }
        assertEquals("${draw.RewardAmount.toInt()}", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_gold_num).text.toString())

        var gold = -1L
        AdCampApiClientDataManager.getUserAccountInfo(list, true) { gold = it!!.UserGoldCoinBalance }
        assertTrue(idleUntil { gold == draw.RewardAmount.toLong() })
        var left = -1
        AdCampApiClientDataManager.getScratchTicketList(20, 1) { left = it.Rows!!.first { r -> r.Id == 1L }.RemainingTimes }
        assertTrue(idleUntil { left == 2 })

        // The 兑现区 under the grid is open now: scratching it pays the backend's 30 gold and shows them.
        ShadowDialog.getLatestDialog().dismiss()
        scratch(detail.findViewById(R.id.scratch_view_again))
        val again = detail.findViewById<TextView>(R.id.tv_scratch_ticket_again)
        val window = detail.window.decorView
        assertTrue(idleUntil { window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))); again.text == "30金币" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWinningWithdrawTicketShowsHowManyTicketsItPays() {
        // "提现券刮刮乐" (id 3) pays withdraw tickets; its detail screen is what the list opens after the video.
        val draw = loginWithAWinningTicket(3)
        val detail = WalletJobs.host(ScratchTicketDetailFragment.newInstance(3, isActivity = true))
        // The area takes strokes once the ticket's result has loaded and its prize is shown.
        assertTrue(idleUntil { detail.findViewById<TextView>(R.id.tv_scratch_item_type).text.toString() == "即可获得提现券${draw.RewardAmount.toInt()}张" })
        val area = detail.findViewById<ScratchTicketView>(R.id.scratch_view)
        assertTrue(idleUntil { area.width > 0 })
        scratch(area)
        assertTrue(idleUntil { area.draw(Canvas(Bitmap.createBitmap(area.width, area.height, Bitmap.Config.ARGB_8888))); ShadowDialog.getLatestDialog() != null })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("恭喜获得提现卡"))
        assertEquals("${draw.RewardAmount.toInt()}", dialog.findViewById<TextView>(R.id.tv_gold_num3).text.toString())
    }
}
