/*
 * Plays CytkActivity, the fill-in quiz, and CyjlActivity, the chain game, through their data
 * bindings and view models. start builds the activity with an AppCompat theme, runs the main
 * looper and returns the binding of the content's first child. Each test then taps bound views and
 * reads the view model. tap idles the looper after every click so the debouncer re-arms before the
 * next tap. The prize test swaps two RankCallbacks handlers and restores them in finally.
 */
package com.lorsalin.hdx

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.audio.IdiomPuzzle
import com.lorsalin.hdx.activity.CyjlActivity
import com.lorsalin.hdx.activity.CytkActivity
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.databinding.CyjlActivityBinding
import com.lorsalin.hdx.databinding.SjdtActivityBinding
import com.miroto.mumulibrary.manager.ActivityStackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdiomGameActivityTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ActivityStackManager.init(app)
        IdiomPuzzle.loadIdioms(app)
        rearmDebouncedClicks()
    }

    private fun <B : ViewDataBinding> start(type: Class<out AppCompatActivity>): B {
        val controller = Robolectric.buildActivity(type)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        // getBinding gives null unless the layout was inflated through data binding, and the !!
        // then fails the test at this point.
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /** Clicks, then lets the debouncer and the binding catch up. */
    private fun tap(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fillInQuizCountsOnlyRightAnswers() {
        val binding = start<SjdtActivityBinding>(CytkActivity::class.java)
        val vm = binding.viewModel!!
        val options = listOf(binding.choose1, binding.choose2, binding.choose3, binding.choose4)
        // The count line follows the question area in sjdt_activity.
        val count = binding.rootLayout.getChildAt(2) as TextView

        // The correct option is the current question's answer field, parsed as an index from 0 to
        // 3 into the four choice views.
        val right = vm.randQuestions[vm.questionIndex].answer.toInt()
        tap(options[right])
        tap(binding.tvSubmit)
        assertEquals(1, vm.currentRightCount.get())
        assertEquals("当前答对题目数：1", count.text.toString())
        // A right answer stops on the next-question label, and the second submit tap is what moves
        // on.
        assertEquals(1f, binding.progressBar.progress, 0f)
        assertEquals("下一题", binding.tvSubmit.text.toString())

        tap(binding.tvSubmit)
        val wrong = (vm.randQuestions[vm.questionIndex].answer.toInt() + 1) % 4
        tap(options[wrong])
        tap(binding.tvSubmit)
        assertEquals(1, vm.currentRightCount.get())
        // Index 2 after three submit taps shows that the wrong answer moved on with its first
        // submit, while the right one needed two; the count kept only the right one.
        assertEquals(2, vm.questionIndex)
    }

    @Test
    fun fifthRightAnswerClaimsTheFirstPrizeTier() {
        val finish = RankCallbacks.onFinishCallback
        val loader = RankCallbacks.loadPageHandler
        val claims = ArrayList<Pair<Int, Int>>()
        // The finish handler answers true at once, and the page handler records the type and round
        // it was asked for, then answers with 50, 0 and 7L.
        RankCallbacks.onFinishCallback = { it(true) }
        RankCallbacks.loadPageHandler = { _, type, round, done -> claims.add(type to round); done(50, 0, 7L) }
        try {
            val binding = start<SjdtActivityBinding>(CytkActivity::class.java)
            val vm = binding.viewModel!!
            val options = listOf(binding.choose1, binding.choose2, binding.choose3, binding.choose4)
            // Each round picks the right option, submits, then taps submit again to reach the next
            // question.
            repeat(5) {
                tap(options[vm.randQuestions[vm.questionIndex].answer.toInt()])
                tap(binding.tvSubmit)
                tap(binding.tvSubmit)
            }
            // After five right answers exactly one claim was made, type 1 and round 0, and the
            // dialog shows the 50 that the handler returned.
            assertEquals(listOf(1 to 0), claims)
            assertEquals(true, vm.hasPrize0)
            assertEquals("+50", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_prize).text.toString())
        } finally {
            RankCallbacks.onFinishCallback = finish
            RankCallbacks.loadPageHandler = loader
        }
    }

    @Test
    fun chainGameScoresAFullyRightRoundAndMarksAWrongPick() {
        val binding = start<CyjlActivityBinding>(CyjlActivity::class.java)
        val vm = binding.viewModel!!
        // Tiles are the children of every row that carry a tag, and the tag holds the tile's
        // letter; untagged children are left out.
        val tiles = (0 until binding.answerLayout.childCount).flatMap { row ->
            val line = binding.answerLayout.getChildAt(row) as LinearLayout
            (0 until line.childCount).map { line.getChildAt(it) }.filter { it.tag != null }
        }
        assertEquals(24, tiles.size)

        // With right true it returns the first tile whose tag is the letter; with right false it
        // returns the first tile whose tag differs.
        fun tile(letter: String, right: Boolean) = tiles.first { (it.tag.toString() == letter) == right }

        vm.combo.questions.forEach { tap(tile(it.letter, true)) }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame lays the marked tiles out
        // After that frame, all 24 tiles share one width.
        assertEquals(1, tiles.map { it.width }.distinct().size)
        // Each letter fills its cell, so its centred text sits in the cell's centre.
        assertTrue(tiles.all { t -> t.findViewById<View>(R.id.text).let { it.width == t.width && it.height == t.height } })
        assertEquals(1, vm.currentRightCount.get())
        // One fully right round counts once, and every question's slot is 1.
        assertEquals(listOf(1, 1, 1), vm.combo.questions.map { it.slot })

        tap(binding.skipText)
        // Collected again after the skip, so the taps reach the tiles shown for the new round.
        val tilesNow = (0 until binding.answerLayout.childCount).flatMap { row ->
            val line = binding.answerLayout.getChildAt(row) as LinearLayout
            (0 until line.childCount).map { line.getChildAt(it) }.filter { it.tag != null }
        }
        val questions = vm.combo.questions
        tap(tilesNow.first { it.tag.toString() != questions[0].letter })
        questions.drop(1).forEach { q -> tap(tilesNow.first { it.tag.toString() == q.letter }) }
        // The wrong pick for the first question leaves its slot at 2 while the right picks give 1,
        // and the count stays at the earlier round's 1.
        assertEquals(listOf(2, 1, 1), questions.map { it.slot })
        assertEquals(1, vm.currentRightCount.get())
    }

    @Test
    fun chainGameTakesNoAnswerOnceTheTimeIsUp() {
        val binding = start<CyjlActivityBinding>(CyjlActivity::class.java)
        val vm = binding.viewModel!!
        // The countdown is cut to its last second, as if the player had used up the round's time.
        CyjlActivity::class.java.getDeclaredField("timeLeft").apply { isAccessible = true }.setInt(binding.root.context, 1)
        // Sleeps past the remaining second of wall time, then runs the looper, before any tile is
        // tapped.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        val tiles = (0 until binding.answerLayout.childCount).flatMap { row ->
            val line = binding.answerLayout.getChildAt(row) as LinearLayout
            (0 until line.childCount).map { line.getChildAt(it) }.filter { it.tag != null }
        }
        vm.combo.questions.forEach { q -> tap(tiles.first { it.tag.toString() == q.letter }) }
        // Every right letter was tapped, yet no answer counted.
        assertEquals(0, vm.currentRightCount.get())
    }
}
