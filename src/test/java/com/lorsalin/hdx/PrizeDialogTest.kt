/*
 * Checks the accept path of PrizeDialog. The four RankCallbacks handlers are process-wide
 * variables; each is replaced with a lambda that answers at once, and tearDown puts back the
 * values captured when the test instance was built.
 */
package com.lorsalin.hdx

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.dialog.PrizeDialog
import com.miroto.mumulibrary.manager.ActivityStackManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrizeDialogTest {
    private val refresh = RankCallbacks.refreshHandler
    private val checked = RankCallbacks.checkedHandler
    private val finish = RankCallbacks.onFinishCallback
    private val delayed = RankCallbacks.delayedCallback

    @After
    fun tearDown() {
        RankCallbacks.refreshHandler = refresh
        RankCallbacks.checkedHandler = checked
        RankCallbacks.onFinishCallback = finish
        RankCallbacks.delayedCallback = delayed
    }

    @Test
    fun watchingTheVideoDoublesThePrizeOfTheTask() {
        ActivityStackManager.init(RuntimeEnvironment.getApplication())
        rearmDebouncedClicks()
        RankCallbacks.refreshHandler = { it(false) }
        RankCallbacks.checkedHandler = { it(true) }
        RankCallbacks.onFinishCallback = { it(true) }
        var doubledTask = 0L
        // Records the task id it was given and reports success, so the test can see which task the
        // accept path passed on.
        RankCallbacks.delayedCallback = { _, taskId, done -> doubledTask = taskId; done(true) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        var result: Boolean? = null
        // Prize 100, round 1 and task 42: the title follows from the round, and the prize is shown
        // with a leading +.
        PrizeDialog.showPrizeDialog(activity, 100, 1, 42L) { result = it }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("第二轮挑战成功", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("+100", dialog.findViewById<TextView>(R.id.tv_prize).text.toString())
        // Accepting must pass task 42 to the delayed callback, hand true to the result lambda and
        // close the dialog.
        dialog.findViewById<View>(R.id.tv_accept).performClick()

        assertEquals(42L, doubledTask)
        assertEquals(true, result)
        assertFalse(dialog.isShowing)
    }
}
