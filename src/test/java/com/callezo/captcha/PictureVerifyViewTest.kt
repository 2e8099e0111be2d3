/*
 * Checks how close to the cut-out a bar-mode drop in PictureVerifyView must land. FixedStyle
 * always cuts the piece at x 100, y 50, with a plain square clip and no shadow, so the target
 * never moves. dropAt measures, lays out and draws the view at 300 by 200, moves the piece to a
 * percentage, ends the drag and reports which listener callback fired.
 */
package com.callezo.captcha

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureVerifyViewTest {
    /** Cuts the piece at (100, 50). */
    private class FixedStyle(context: Context) : CaptchaStyle(context) {
        override fun createPathPaint() = Paint()
        override fun createBitmapPaint() = Paint()
        override fun createStartPoint(width: Int, height: Int, size: Int) = CaptchaPoint(100, 50)
        override fun createDragPoint(width: Int, height: Int, size: Int) = CaptchaPoint(0, 0)
        override fun createClipPath(size: Int) = Path().apply { addRect(0f, 0f, size.toFloat(), size.toFloat(), Path.Direction.CW) }
        override fun drawShadow(canvas: Canvas, path: Path) {}
    }

    /** Drops the bar-mode piece at [percent] of the 250 px track and tells what the listener heard. */
    private fun dropAt(percent: Int): String {
        val view = PictureVerifyView(RuntimeEnvironment.getApplication(), null)
        view.setStyle(FixedStyle(view.context))
        view.setMode(Captcha.MODE_BAR)
        view.setImageDrawable(ColorDrawable(Color.GRAY))
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 200)
        view.draw(Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)))
        var heard = ""
        view.setListener(object : PictureVerifyView.VerifyListener {
            override fun onSuccess(time: Long) { heard = "success" }
            override fun onFailure() { heard = "failure" }
        })
        // heard stays empty if neither callback fires, and no assertion accepts an empty result.
        view.moveToPercent(percent)
        view.finishDrag()
        return heard
    }

    @Test
    fun aDropCountsOnlyWithinTenPixelsOfTheCutOut() {
        // On the 250 px track, 40% is 100 px, right on the cut at x 100, and 43% is 107.5 px, 7.5
        // px off; both are accepted. 44% is 110 px, exactly ten off, and already fails, so the
        // tolerance is strictly under ten pixels; 0% is a full 100 px away.
        assertEquals("success", dropAt(40))
        assertEquals("success", dropAt(43))
        assertEquals("failure", dropAt(44))
        assertEquals("failure", dropAt(0))
    }
}
