/*
 * Runs ChengyuListFragment and StaticsFragment inside a bare AppCompatActivity under Robolectric.
 * Setup initialises the activity stack, loads the idiom list and re-arms the click debouncer. The
 * rank loader in RankCallbacks is a process-wide variable, so tearDown restores it from the copy
 * taken when the test instance was built.
 */
package com.lorsalin.hdx

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.audio.IdiomPuzzle
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.data.model.Question
import com.lorsalin.hdx.data.model.RankUserInfo
import com.lorsalin.hdx.fragment.ChengyuListFragment
import com.lorsalin.hdx.fragment.StaticsFragment
import com.miroto.mumulibrary.manager.ActivityStackManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdiomFragmentTest {
    /**
     * JUnit builds a new instance for each test, so this captures whatever loader was in place
     * before that test ran.
     */
    private val rankLoader = RankCallbacks.rankLoader

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ActivityStackManager.init(app)
        IdiomPuzzle.loadIdioms(app)
        rearmDebouncedClicks()
    }

    @After
    fun tearDown() {
        RankCallbacks.rankLoader = rankLoader
    }

    private fun <F : Fragment> host(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme has to be set before setup, since AppCompat views need an AppCompat theme when
        // the activity's content is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow creates the fragment's view synchronously, but work the fragment posts to the
        // main looper only runs here.
        ShadowLooper.idleMainLooper()
        return fragment
    }

    /**
     * Reads which drawable resource the option's icon was created from, through the Robolectric
     * shadow, because the drawable itself carries no id.
     */
    private fun iconOf(option: View) = shadowOf((option.findViewById<ImageView>(R.id.icon)).drawable).createdFromResId

    @Test
    fun quickQuizMarksTheAnswerAndTheRankListFills() {
        // The replacement loader answers at once with four users, so the rank list is already
        // filled when host returns.
        RankCallbacks.rankLoader = { _, done ->
            done(listOf(RankUserInfo("甲", "", 30), RankUserInfo("乙", "", 20), RankUserInfo("丙", "", 10), RankUserInfo("丁", "", 5)))
        }
        val fragment = host(ChengyuListFragment())
        val root = fragment.requireView()
        assertEquals(4, root.findViewById<RecyclerView>(R.id.rcl_rank).adapter!!.itemCount)

        @Suppress("UNCHECKED_CAST")
        val questions = ChengyuListFragment::class.java.getDeclaredField("questions")
            .apply { isAccessible = true }.get(fragment) as List<Question>
        val question = questions[0]
        // Rebuilds the expected prompt: for question_index 1, characters 0, 2 and 3 of the title
        // stay in place and position 1 becomes ___.
        val blanked = (0..3).joinToString("") { if (it == question.question_index) "___" else IdiomPuzzle.charAt(question.title, it) }
        assertEquals("问：$blanked?", root.findViewById<TextView>(R.id.tv_question).text.toString())

        val options = listOf(R.id.choose1, R.id.choose2, R.id.choose3, R.id.choose4).map { root.findViewById<View>(it) }
        val right = question.answer.toInt()
        // Adding one modulo four always lands on a different option; for example, right 3 gives
        // wrong 0.
        val wrong = (right + 1) % 4
        options[wrong].performClick()
        // One wrong click marks both options: the chosen one as wrong and the correct one as
        // right.
        assertEquals(R.drawable.answer_right, iconOf(options[right]))
        assertEquals(R.drawable.answer_wrong, iconOf(options[wrong]))

        // The next question follows two seconds later.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val next = questions[1]
        options[next.answer.toInt()].performClick()
        assertEquals(R.drawable.answer_right, iconOf(options[next.answer.toInt()]))
    }

    @Test
    fun statisticsChartTheLastSevenDaysOfMockRecords() {
        val fragment = host(StaticsFragment())
        val root = fragment.requireView()
        val line = root.findViewById<LineChart>(R.id.line_chat).data.getDataSetByIndex(0) as LineDataSet
        val days = (0 until line.entryCount).map { line.getEntryForIndex(it).y.toInt() }
        assertEquals(7, days.size)
        // Each of the seven daily counts lies between 30 and 129 inclusive, and the header text
        // quotes their sum.
        assertTrue(days.toString(), days.all { it in 30..129 })
        assertEquals("过去7天总共答题：" + days.sum() + "题", root.findViewById<TextView>(R.id.line_bar_top_text).text.toString())
        val pie = root.findViewById<PieChart>(R.id.pie_chart).data.getDataSetByIndex(0) as PieDataSet
        // The first three pie entries must carry these labels in this order, and the header text
        // names three.
        assertEquals(listOf("体育", "文学", "历史"), (0 until 3).map { pie.getEntryForIndex(it).label })
        assertEquals("题型涉及3个题库", root.findViewById<TextView>(R.id.pie_bar_top_text).text.toString())
    }
}
