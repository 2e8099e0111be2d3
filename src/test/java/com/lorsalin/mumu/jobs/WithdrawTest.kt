package com.lorsalin.mumu.jobs

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Withdrawing the newbie packet's 0.3 yuan to a first-time Alipay account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // Applying asks for the captcha; solving it as a user finds no Alipay account and asks for one.
        apply.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<Captcha>(R.id.captCha) != null })
        solveCaptcha(ShadowDialog.getLatestDialog())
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
        // The status screen opens on the new application, and the records list it.
        assertTrue("no status", idleUntil { texts(activity.window.decorView).containsAll(listOf("审核中", "订单金额：0.3元", "提现方式：支付宝")) })
        val records = WalletJobs.host(WithdrawRecordFragment.newInstance()).window.decorView
        assertTrue("no record", idleUntil { texts(records).containsAll(listOf("支付宝提现0.30元", "审核中")) })
    }

    /** Draws the captcha dialog, finds the hole (and in slider mode the piece) in the drawn picture and moves the piece there by touch. */
    private fun solveCaptcha(dialog: Dialog) {
        val captcha = dialog.findViewById<Captcha>(R.id.captCha)
        val picture = (captcha.getChildAt(0) as ViewGroup).getChildAt(0)
        val bar = captcha.getChildAt(1) as SeekBar
        // The grey placeholder shows until the picture has loaded.
        lateinit var px: IntArray
        assertTrue("no picture", idleUntil { px = drawn(dialog, picture); px[0] != Color.LTGRAY })
        fun corner(test: (Int) -> Boolean) = px.indices.filter { test(px[it]) }.let { i -> Point(i.minOf { it % picture.width }, i.minOf { it / picture.width }) }
        val hole = corner { Color.red(it) < 110 && Color.green(it) < 110 && Color.blue(it) < 110 }
        if (bar.visibility == View.VISIBLE) {
            val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * hole.x / (picture.width - 50f)
            drag(bar, bar.paddingLeft.toFloat(), bar.height / 2f, x, bar.height / 2f)
        } else {
            val piece = corner { Color.red(it) > 240 && Color.green(it) > 240 && Color.blue(it) > 240 }
            drag(picture, piece.x + 25f, piece.y + 25f, hole.x + 25f, hole.y + 25f)
        }
    }

    private fun drawn(dialog: Dialog, picture: View): IntArray {
        val decor = dialog.window!!.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(shot))
        val at = IntArray(2).also { picture.getLocationInWindow(it) }
        return IntArray(picture.width * picture.height).also { shot.getPixels(it, 0, picture.width, at[0], at[1], picture.width, picture.height) }
    }

    private fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to PointF(fromX, fromY), MotionEvent.ACTION_MOVE to PointF(toX, toY), MotionEvent.ACTION_UP to PointF(toX, toY))
            .forEachIndexed { i, (action, at) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, action, at.x, at.y, 0)) }
    }
}
