/*
 * Runs a timed quiz screen where the player fills a row of blanks by tapping characters from a
 * 24-cell grid, and it pays out prize tiers as a running score grows. onCreate binds the view
 * model and calls setupViews, which starts the first round through prepareQuestion: startRound
 * resets the per-round state and starts a one-second Timer, then buildAnswerGrid fills and
 * animates the grid. Every tap checks the current blank, advances questionIndex, and when the last
 * blank is filled after a clean round adds 1, 2 or 3 points by difficulty. It then asks
 * checkPrizeEligibility to claim at most one tier through RankCallbacks. questionIndex, canAnswer,
 * timeLeft and timer are shared between the tap handlers, the timer task and the round reset.
 */
package com.lorsalin.hdx.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorsalin.hdx.R
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.data.viewmodel.CyjlActivityViewModel
import com.lorsalin.hdx.databinding.CyjlActivityBinding
import com.lorsalin.hdx.dialog.PrizeDialog
import com.lorsalin.hdx.dialog.RuleDialog
import com.miroto.mumulibrary.base.BaseFragmentActivity
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.screenWidth
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.utils.AppUtils
import app.audio.SoundPlayer
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * 成语接龙
 */
class CyjlActivity : BaseFragmentActivity() {
    private lateinit var binding: CyjlActivityBinding

    /**
     * Holds the round data (combo, chooseList), the chosen difficulty, the running score and the
     * three prize flags that this screen reads and writes.
     */
    private lateinit var viewModel: CyjlActivityViewModel

    /**
     * Index of the next blank in viewModel.combo.questions; once it reaches the list size the
     * round is over and taps are ignored.
     */
    private var questionIndex = 0
    /**
     * Cleared by the first wrong pick of a round and reset by startRound; only a round that ends
     * with it still true adds to the score.
     */
    private var canAnswer = true
    /**
     * One Timer per round: startRound replaces it, and it is cancelled when the round ends, when
     * time runs out and in onDestroy.
     */
    var timer: Timer? = null
    /**
     * Seconds left in the round; the timer task decrements it once per second, and when it is at
     * or below zero the grid ignores taps.
     */
    private var timeLeft = 0
    /**
     * 30秒
     */
    private val timeEasy = 30

    /**
     * 40秒
     */
    private val timeMedium = 40

    /**
     * 50秒
     */
    private val timeHard = 50

    /**
     * initPrize runs before setupViews because setupViews reads the prize flags through
     * refreshPrizeViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<CyjlActivityBinding>(this, R.layout.cyjl_activity)
        // NewInstanceFactory builds the view model with its no-argument constructor, and
        // ViewModelProvider hands back the same instance for this activity while it is retained.
        val factory = ViewModelProvider.NewInstanceFactory()
        binding.viewModel = ViewModelProvider(this, factory).get(CyjlActivityViewModel::class.java)
        binding.lifecycleOwner = this
        // This cannot be null because viewModel was assigned just above.
        viewModel = binding.viewModel!!
        viewModel.initPrize()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick posts text updates or a time-out toast after the screen
        // is gone.
        timer?.cancel()
    }

    /**
     * These three markers are assigned only when no prize record exists for today, so
     * refreshPrizeViews checks prize0View before touching any of them.
     */
    private lateinit var prize0View: View
    private lateinit var prize1View: View
    private lateinit var prize2View: View

    private fun setupViews() {
        // The first round starts before any listener is bound, so the grid and timer are live as
        // soon as the screen shows.
        prepareQuestion()
        binding.backButton.setDebouncedClickListener {
            finish()
        }
        // Starts a new round at any time; after showResultToast relabels this button it serves as
        // the next-question button with the same action.
        binding.skipText.setDebouncedClickListener {
            prepareQuestion()
        }
        updateDifficultyTabs(viewModel.diffType)
        // A tap on the tab that is already selected does not restart the round; only a real level
        // change calls prepareQuestion.
        bindDifficultyClicks { newLevel ->
            if (newLevel != viewModel.diffType) {
                viewModel.diffType = newLevel
                prepareQuestion()
            }
        }
        // The score is a nullable observable; seeding it with 0 keeps the later get()!! reads in
        // the tap handler and checkPrizeEligibility from failing.
        if (viewModel.currentRightCount.get() == null) {
            viewModel.currentRightCount.set(0)
        }
        // 今日已领取过奖励，不再显示奖励视图
        if (AppUtils.hasRecordToday("today_cyjl_prize_out")) {
            binding.flContainer.visibility = View.INVISIBLE
        } else {
            binding.flContainer.visibility = View.VISIBLE
            // One marker per threshold (5, 10 and 20 points); the number passed in is both the
            // label and the position used by prizeOffset.
            val prize5 = createPrizeView(5)
            prize0View = prize5.first
            binding.flContainer.addView(prize5.first, prize5.second)

            val prize10 = createPrizeView(10)
            prize1View = prize10.first
            binding.flContainer.addView(prize10.first, prize10.second)

            val prize20 = createPrizeView(20)
            prize2View = prize20.first
            binding.flContainer.addView(prize20.first, prize20.second)
            refreshPrizeViews()
        }
        // Assigning flags replaces every paint flag, including anti-aliasing, which is why the
        // next line turns anti-aliasing back on.
        binding.ruleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.ruleText.paint.isAntiAlias = true
        binding.ruleText.setDebouncedClickListener {
            RuleDialog.showRuleDialog(0)
        }
        // When a true login event arrives, the current score is checked again so a threshold
        // reached before logging in can still be claimed; the markers are refreshed only if a
        // claim succeeded.
        LiveEventBus.get().getOrCreate("refresh_login", Boolean::class.javaObjectType)
            .observe(this, Observer {
                if (it == true) {
                    checkPrizeEligibility {
                        if (it) refreshPrizeViews()
                    }
                }
            })
    }

    /**
     * Builds 3 rows of 8 cells, so viewModel.chooseList must hold at least 24 entries; cell ids
     * run 0 to 23 in reading order.
     */
    private fun buildAnswerGrid() {
        binding.answerLayout.apply {
            removeAllViews()
            var itemId = 0
            for (row in 0 until 3) {
                val rowLayout = LinearLayout(this@CyjlActivity)
                val rowParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, dpToPx(8F), 0, dpToPx(8F))
                }
                rowLayout.orientation = LinearLayout.HORIZONTAL
                for (col in 0 until 8) {
                    val gridItem =
                        LayoutInflater.from(this@CyjlActivity).inflate(R.layout.answer_item, null)
                    val itemParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val textView = gridItem.findViewById<TextView>(R.id.text)
                    textView.text = viewModel.chooseList[itemId]
                    // The tag keeps the displayed character so the tap handler can compare it with
                    // the question's letter.
                    gridItem.tag = textView.text
                    // These ids 0 to 23 are what animateAnswerItems looks up to scale each cell
                    // in.
                    gridItem.id = itemId

                    // 点击事件
                    gridItem.setDebouncedClickListener {
                        // 所有题目已答完，不再响应点击
                        if (questionIndex > viewModel.combo.questions.size - 1 || timeLeft <= 0) {
                            return@setDebouncedClickListener
                        }
                        // A match marks the blank with slot 1 and a mismatch marks it with slot 2
                        // and clears canAnswer; either way the same blank cannot be retried.
                        if (viewModel.combo.questions[questionIndex].letter == this.tag.toString()) {
                            SoundPlayer.playSound(1)
                            this.findViewById<ImageView>(R.id.bg)
                                .setImageResource(R.mipmap.bg_select_item)
                            viewModel.combo.questions[questionIndex].slot = 1
                        } else {
                            SoundPlayer.playSound(2)
                            this.findViewById<ImageView>(R.id.bg)
                                .setImageResource(R.mipmap.bg_wrong_item)
                            viewModel.combo.questions[questionIndex].slot = 2
                            // 回答错误
                            canAnswer = false
                        }
                        // The index advances on wrong answers too, so one wrong pick still moves
                        // the round on toward its end.
                        questionIndex += 1
                        binding.questionView.setQuestionIndex(questionIndex)
                        // 最后一题
                        if (questionIndex > viewModel.combo.questions.size - 1) {
                            // 回答正确，累加正确数
                            if (canAnswer) {
                                // Points per clean round grow with difficulty, 1, 2 or 3; for
                                // example a score of 4 plus a clean hard round gives 7, which
                                // crosses the 5-point threshold.
                                when (viewModel.diffType) {
                                    0 -> {
                                        viewModel.currentRightCount.set(
                                            viewModel.currentRightCount.get()!! + 1
                                        )
                                    }
                                    1 -> {
                                        viewModel.currentRightCount.set(
                                            viewModel.currentRightCount.get()!! + 2
                                        )
                                    }
                                    2 -> {
                                        viewModel.currentRightCount.set(
                                            viewModel.currentRightCount.get()!! + 3
                                        )
                                    }
                                }
                                // With today's record present no claim is tried; otherwise the
                                // correct toast appears only when no tier could be claimed or the
                                // claim failed.
                                if (AppUtils.hasRecordToday("today_cyjl_prize_out")) {
                                    // 无正确数校验、正确弹窗样式
                                    showResultToast(0)
                                } else {
                                    // 检查正确数、正确弹窗样式
                                    checkPrizeEligibility {
                                        if (it) refreshPrizeViews() else showResultToast(0)
                                    }
                                }
                            } else {
                                // 错误弹窗样式
                                showResultToast(1)
                            }
                            // Ending the countdown here keeps the time-out toast from firing after
                            // the round already finished.
                            timer?.cancel()
                        }
                    }

                    // 初始缩放为0，等待逐个展现动画
                    gridItem.scaleX = 0F
                    gridItem.scaleY = 0F
                    rowLayout.addView(gridItem, itemParams)
                    // A zero-width spacer with weight 1 sits between columns but not after the
                    // eighth, so the 7 spacers share the leftover row width evenly.
                    if (col != 7) {
                        val fillView = View(this@CyjlActivity)
                        rowLayout.addView(
                            fillView, LinearLayout.LayoutParams(
                                0, 1
                            ).apply { weight = 1F }
                        )
                    }
                    itemId += 1
                }
                addView(rowLayout, rowParams)
            }
        }

        // 逐个展现动画
        animateAnswerItems()
    }

    /**
     * startRound must run before buildAnswerGrid because startRound calls viewModel.fetchChooses,
     * and the grid then reads viewModel.chooseList.
     */
    private fun prepareQuestion() {
        // Restores the skip look, which showResultToast swaps for the next-question look at the
        // end of a round.
        binding.skipText.background = ContextCompat.getDrawable(this, R.drawable.btn_next_question)
        binding.skipText.text = "跳过"
        // 开始做题
        startRound()
        // 随机答案
        buildAnswerGrid()
    }

    /**
     * Highlights the tab for the given level and dims the other two; a level other than 0, 1 or 2
     * leaves all tabs unchanged.
     */
    private fun updateDifficultyTabs(level: Int) {
        when (level) {
            0 -> {
                highlightDifficultyTab(binding.tvDiff0)
                unhighlightDifficultyTab(binding.tvDiff1)
                unhighlightDifficultyTab(binding.tvDiff2)
            }
            1 -> {
                highlightDifficultyTab(binding.tvDiff1)
                unhighlightDifficultyTab(binding.tvDiff0)
                unhighlightDifficultyTab(binding.tvDiff2)
            }
            2 -> {
                highlightDifficultyTab(binding.tvDiff2)
                unhighlightDifficultyTab(binding.tvDiff0)
                unhighlightDifficultyTab(binding.tvDiff1)
            }
        }
    }

    private fun highlightDifficultyTab(view: TextView) {
        view.setBackgroundResource(R.mipmap.bg_diff_item2)
        view.setTextColor(Color.parseColor("#ffffff"))
    }

    private fun unhighlightDifficultyTab(view: TextView) {
        // Resource id 0 removes the background.
        view.setBackgroundResource(0)
        view.setTextColor(Color.parseColor("#C2C2C2"))
    }

    /**
     * onPick runs before the tabs are restyled, and the tabs are restyled even when the level did
     * not change.
     */
    private fun bindDifficultyClicks(onPick: (Int) -> Unit) {
        binding.tvDiff0.setDebouncedClickListener {
            onPick(0)
            updateDifficultyTabs(0)
        }
        binding.tvDiff1.setDebouncedClickListener {
            onPick(1)
            updateDifficultyTabs(1)
        }
        binding.tvDiff2.setDebouncedClickListener {
            onPick(2)
            updateDifficultyTabs(2)
        }
    }

    /**
     * Splits seconds into minutes and seconds, zero-padded: 50 gives "00:50", 75 gives "01:15", 0
     * gives "00:00".
     */
    private fun formatTime(time: Int): String {
        val minutes = time / 60
        val seconds = time % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun startRound() {
        // Any difficulty other than 0 or 1 gets the longest time.
        when (viewModel.diffType) {
            0 -> {
                timeLeft = timeEasy
            }
            1 -> {
                timeLeft = timeMedium
            }
            else -> {
                timeLeft = timeHard
            }
        }
        questionIndex = 0
        canAnswer = true
        val questionView = binding.questionView
        viewModel.fetchChooses()
        questionView.setChengyuCombo(viewModel.combo)
        questionView.setQuestionIndex(questionIndex)
        // The previous round's timer is stopped first, so only one countdown ever runs.
        timer?.cancel()
        timer = Timer()
        // Called from the main thread, this runs at once and shows the full time before the first
        // tick.
        runOnUiThread { updateTimerText() }
        // TimerTask.run executes on the Timer's own thread, so every view change inside it is
        // posted with runOnUiThread; the first tick comes after one second and then one every
        // second.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                timeLeft -= 1

                // On hard, 50 ticks bring timeLeft from 50 to 0, at which point the timer stops
                // and the time-out toast is shown.
                if (timeLeft <= 0) {
                    // Cancelling from inside run stops later ticks but lets this run finish, so
                    // the final "00:00" text below is still posted.
                    timer?.cancel()
                    timer?.purge()

                    // 时间到了，停止倒计时
                    runOnUiThread {
                        showResultToast(2)
                    }
                }

                runOnUiThread {
                    binding.timeText.text = formatTime(timeLeft)
                }
            }
        }, 1000, 1000)
    }

    private fun updateTimerText() {
        binding.timeText.text = formatTime(timeLeft)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPrizeViews() {
        // The prize views exist only when setupViews found no claim recorded for today; without
        // them there is nothing to refresh.
        if (!::prize0View.isInitialized) return
        prize0View.findViewById<TextView>(R.id.tv_count).text = "5"
        prize1View.findViewById<TextView>(R.id.tv_count).text = "10"
        prize2View.findViewById<TextView>(R.id.tv_count).text = "20"
        prize0View.visibility = if (viewModel.hasPrize0 == true) View.INVISIBLE else View.VISIBLE
        prize1View.visibility = if (viewModel.hasPrize1 == true) View.INVISIBLE else View.VISIBLE
        prize2View.visibility = if (viewModel.hasPrize2 == true) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Tiers are checked in order and at most one claim is made per call: the first tier whose
     * threshold is met and whose flag is exactly false. For example, a score of 12 with hasPrize0
     * true and hasPrize1 false claims the second tier; a null flag never qualifies. With no
     * eligible tier the callback gets false at once.
     */
    private fun checkPrizeEligibility(callback: (Boolean) -> Unit) {
        val precondKey = "today_cyjl_prize_out"
        val correctCount = viewModel.currentRightCount.get()!!
        // 第一档奖励
        if (correctCount >= 5 && viewModel.hasPrize0 == false) {
            // onFinishCallback reports a boolean; on false only the login toast is shown and
            // callback is not invoked on that path.
            RankCallbacks.instance.onFinishCallback {
                if (it) {
                    // The reply code picks the outcome: 0 is a successful claim, 1 is a failure
                    // that can be retried, and any other code ends prizes for the day.
                    RankCallbacks.instance.loadPageHandler(
                        this@CyjlActivity,
                        0,
                        0
                    ) { gold, code, message ->
                        when (code) {
                            0 -> {
                                // 已领取的奖励不再显示
                                viewModel.hasPrize0 = true
                                // 弹窗
                                PrizeDialog.showPrizeDialog(this@CyjlActivity, gold, 0, message) {
                                    if (it) {
                                        prepareQuestion()
                                    }
                                }
                                // Reports success right after the dialog is shown, not when it is
                                // closed.
                                callback.invoke(true)
                            }
                            1 -> {
                                // 奖励失败，需重试
                                ToastUtils.showToast("领奖失败，请稍后重试！")
                                callback.invoke(false)
                            }
                            else -> {
                                binding.flContainer.visibility = View.INVISIBLE
                                // 奖励全部领完了，今日不用再显示
                                ToastUtils.showToast("今日奖励已发完，请明天再来~")
                                // Recording today's key makes the next setupViews hide the markers
                                // and makes later clean rounds skip the claim check.
                                AppUtils.updateTodayTime(precondKey)
                                callback.invoke(false)
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast("登录后，才能获取金币")
                }
            }
            return
        }
        // 第二档奖励
        if (correctCount >= 10 && viewModel.hasPrize1 == false) {
            RankCallbacks.instance.onFinishCallback {
                if (it) {
                    RankCallbacks.instance.loadPageHandler(
                        this@CyjlActivity,
                        0,
                        1
                    ) { gold, code, message ->
                        when (code) {
                            0 -> {
                                // 已领取的奖励不再显示
                                viewModel.hasPrize1 = true
                                // 弹窗
                                PrizeDialog.showPrizeDialog(this@CyjlActivity, gold, 1, message) {
                                    if (it) {
                                        prepareQuestion()
                                    }
                                }
                                callback.invoke(true)
                            }
                            1 -> {
                                // 奖励失败，需重试
                                ToastUtils.showToast("领奖失败，请稍后重试！")
                                callback.invoke(false)
                            }
                            else -> {
                                binding.flContainer.visibility = View.INVISIBLE
                                // 奖励全部领完了，今日不用再显示
                                ToastUtils.showToast("今日奖励已发完，请明天再来~")
                                AppUtils.updateTodayTime(precondKey)
                                callback.invoke(false)
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast("登录后，才能获取金币")
                }
            }
            return
        }
        // 第三档奖励
        if (correctCount >= 20 && viewModel.hasPrize2 == false) {
            RankCallbacks.instance.onFinishCallback {
                if (it) {
                    RankCallbacks.instance.loadPageHandler(
                        this@CyjlActivity,
                        0,
                        2
                    ) { gold, code, message ->
                        when (code) {
                            0 -> {
                                // 已领取的奖励不再显示
                                viewModel.hasPrize2 = true
                                // 弹窗
                                PrizeDialog.showPrizeDialog(this@CyjlActivity, gold, 2, message) {
                                    // 三档奖励都已领取，重置进度
                                    if (viewModel.hasPrize0 == true && viewModel.hasPrize1 == true &&
                                        viewModel.hasPrize2 == true
                                    ) {
                                        viewModel.hasPrize0 = false
                                        viewModel.hasPrize1 = false
                                        viewModel.hasPrize2 = false
                                        viewModel.currentRightCount.set(0)
                                        refreshPrizeViews()
                                    }
                                    if (it) {
                                        prepareQuestion()
                                    }
                                }
                                callback.invoke(true)
                            }
                            1 -> {
                                // 奖励失败，需重试
                                ToastUtils.showToast("领奖失败，请稍后重试！")
                                callback.invoke(false)
                            }
                            else -> {
                                binding.flContainer.visibility = View.INVISIBLE
                                // 奖励全部领完了
                                ToastUtils.showToast("今日奖励已发完，请明天再来~")
                                callback.invoke(false)
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast("登录后，才能获取金币")
                }
            }
            return
        }
        // 其他数不处理
        callback.invoke(false)
    }

    @SuppressLint("SetTextI18n")
    private fun createPrizeView(int: Int): Pair<View, FrameLayout.LayoutParams> {
        val prizeView = LayoutInflater.from(this).inflate(R.layout.layout_prize, null)
        val prizePosition =
            prizeOffset(int)
        val prizeParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val topMargin = 0
            val bottomMargin = 0
            setMargins(prizePosition, topMargin, 0, bottomMargin)
        }
        val tvCount = prizeView.findViewById<TextView>(R.id.tv_count)
        tvCount.text = int.toString()
        return Pair(prizeView, prizeParams)
    }

    /**
     * Splits the track width into 20 steps, one per point up to the top threshold, and centres the
     * marker on its step. Example: a 1080 px screen at density 3 gives prizeWidth 72, margin 36,
     * track 1008, step 50 after integer division, so threshold 10 gets 500 - 36 + 36 = 500.
     */
    private fun prizeOffset(index: Int): Int {
        val prizeWidth = dpToPx(24F)
        val answerMargin = dpToPx(12F)
        val answerWidth = screenWidth - answerMargin * 2
        val first = answerWidth / 20
        return (first * index) - (prizeWidth / 2) + answerMargin
    }

    /**
     * Code 0 is the correct result, 1 a wrong answer and 2 a time-out; any other code shows the
     * layout unchanged. The layout is inflated from the top activity on the stack, and afterwards
     * the skip button switches to its next-question look.
     */
    private fun showResultToast(code: Int) {
        val toastLayout =
            LayoutInflater.from(ActivityStackManager.getTopActivity()).inflate(R.layout.toast_msg, null)
        when (code) {
            0 -> {
                toastLayout.findViewById<ImageView>(R.id.iv_emoji)
                    .setImageResource(R.drawable.emoji_nice)
                toastLayout.findViewById<TextView>(R.id.tv_msg).text = "回答正确"
            }
            1 -> {
                toastLayout.findViewById<ImageView>(R.id.iv_emoji)
                    .setImageResource(R.drawable.emoji_bad)
                toastLayout.findViewById<TextView>(R.id.tv_msg).text = "回答错误"
            }
            2 -> {
                toastLayout.findViewById<ImageView>(R.id.iv_emoji)
                    .setImageResource(R.drawable.emoji_bad)
                toastLayout.findViewById<TextView>(R.id.tv_msg).text = "时间到了"
            }
        }
        ToastUtils.showViewToast(toastLayout, true, 0)
        binding.skipText.background = ContextCompat.getDrawable(this, R.drawable.btn_confirm_question)
        binding.skipText.text = "下一题"
    }

    /**
     * 答案逐个展现动画
     */
    private fun animateAnswerItems() {
        // Scales the 24 grid cells in one at a time in random order: each id is drawn once from
        // the remaining pool, so none repeats and none is missed.
        val layoutParent = findViewById<LinearLayout>(R.id.answer_layout)
        var count = 0
        val allChilds = ArrayList<Int>()
        // 24 matches the 3 by 8 grid built in buildAnswerGrid; the two numbers must change
        // together.
        for (i in 0 until 24) {
            allChilds.add(i)
        }
        while (allChilds.isNotEmpty()) {
            count += 1
            // 随机生成一个索引
            val randomIndex = (Math.random() * allChilds.size).toInt()
            // 再把随机出来的索引跟条目id相关联
            val viewId = allChilds[randomIndex]
            allChilds.removeAt(randomIndex)
            // 获取子View
            val view = layoutParent.findViewById<View>(viewId)
            val animator = ValueAnimator.ofFloat(0f, 1.0f)
            // 使用更圆滑的插值器
            animator.duration = 350
            // The overshoot interpolator takes each cell briefly past full size before it settles
            // at 1.
            animator.interpolator = OvershootInterpolator()
            // Delays run 15, 30, ... 360 ms, so the last cell starts 360 ms in and finishes about
            // 350 ms later.
            animator.startDelay = (count * 15).toLong()
            animator.addUpdateListener { animation ->
                view.scaleX = animation.animatedValue as Float
                view.scaleY = animation.animatedValue as Float
            }
            animator.start()
        }
    }

    companion object {
        /**
         * 启动入口
         *
         * @param context Context
         */
        fun start(context: Context) {
            // Starts the screen with no extras; difficulty and score come from the view model
            // created in onCreate.
            context.startActivity(
                Intent(
                    context, CyjlActivity::class.java
                )
            )
        }
    }

}
