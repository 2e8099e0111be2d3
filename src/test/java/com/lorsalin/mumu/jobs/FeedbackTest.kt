/*
 * Drives the feedback screen inside a hosted fragment. A text shorter than the limit is refused
 * with a toast; then a picture comes back through the gallery result and a longer text is sent.
 * Sending finishes asynchronously, so success is detected by polling for the toast. The log list
 * fragment is then shown and polled until the sent text and its picture row appear.
 */
package com.lorsalin.mumu.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.fragment.feedback.FeedbackFragment
import com.lorsalin.mumu.fragment.feedback.FeedbackLogListFragment
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.lorsalin.mumu.jobs.JobsCHost.texts
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.miroto.qecc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A feedback with text and one picture (uploaded to the image host) is sent and listed in 反馈记录. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun shortTextIsRefusedAndFeedbackWithAPictureIsListed() {
        val activity = JobsCHost.start("wx-feedback")
        activity.show(FeedbackFragment.newInstance())
        val content = activity.findViewById<EditText>(R.id.content)
        content.setText("不能提现")
        activity.findViewById<View>(R.id.send_suggestion).performClick()
        // The refusal is synchronous: the toast is checked without running the looper.
        assertEquals("请输入超过10个字", ShadowToast.getTextOfLatestToast())

        // The add-picture cell opens the gallery, which hands back one picture.
        activity.findViewById<RecyclerView>(R.id.photo_gride).getChildAt(0).performClick()
        // The started gallery intent is reused below so the result is delivered back to that same
        // request.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        // A real 64-byte file (bytes 0 to 63) gives the upload something to read.
        val picture = File.createTempFile("feedback", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }
        // PictureSelector.putIntentResult packs the media list the way the library's own picker
        // returns it.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        val text = "提现申请提交后一直显示审核中，已经等了三天还没有到账，请帮忙查一下吧。"
        content.setText(text)
        activity.findViewById<View>(R.id.send_suggestion).performClick()
        // Waits up to idleUntil's default 10 s for the success toast.
        assertTrue("not sent", idleUntil { ShadowToast.getTextOfLatestToast() == "提交成功，可在反馈记录查看!" })

        activity.show(FeedbackLogListFragment.newInstance())
        assertTrue("not listed", idleUntil {
            // The safe call on lin_sugImg covers the time before the list has loaded; a visible
            // row means the entry carries a picture.
            activity.texts().any { it.contains(text) } && activity.findViewById<View>(R.id.lin_sugImg)?.visibility == View.VISIBLE
        })
    }
}
