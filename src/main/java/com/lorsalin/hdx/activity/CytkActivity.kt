/*
 * Runs a multiple-choice quiz: four character boxes show a title with one position blanked, and
 * the user picks the missing piece from up to four options. Correct answers are counted toward
 * reward tiers at 5, 10 and 20. setupViews wires the clicks and calls nextRound, which resets the
 * round and has showQuestion render vm.randQuestions[vm.questionIndex]. The submit button first
 * grades the answer, which can lead to claimPrize, and then handleAnswer marks the options and
 * advances the index. hasSelected, answered and selectedIndex hold the round's state, the view
 * model holds the question index, the count and the tier flags, and the daily key
 * "today_cytk_prize_out" switches all reward logic off for the rest of the day.
 */
package com.lorsalin.hdx.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.audio.IdiomPuzzle
import app.audio.SoundPlayer
import com.lorsalin.hdx.R
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.data.viewmodel.CytkActivityViewModel
import com.lorsalin.hdx.databinding.SjdtActivityBinding
import com.lorsalin.hdx.dialog.PrizeDialog
import com.lorsalin.hdx.dialog.RuleDialog
import com.miroto.mumulibrary.base.BaseFragmentActivity
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.LifecycleOwner
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.screenWidth
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.utils.AppUtils

class CytkActivity : BaseFragmentActivity() {

    /**
     * True only between picking an option and submitting it; the submit handler uses it to tell
     * grading from moving on.
     */
    private var hasSelected = false
    /**
     * Set once the current question has been graded; while true, option clicks are ignored and
     * submit acts as "next question".
     */
    private var answered = false
    private lateinit var mBinding: SjdtActivityBinding
    private lateinit var vm: CytkActivityViewModel
    /**
     * The three tier markers exist only if no daily record was present in setupViews, so code
     * touching them must check isInitialized first.
     */
    private lateinit var prize0: View
    private lateinit var prize1: View
    private lateinit var prize2: View

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CytkActivity::class.java))
        }
    }

    /**
     * Inflates one tier marker labelled with its threshold and places it horizontally in
     * proportion to that threshold, so a count of 20 sits at the far end of the bar.
     */
    private fun createPrizeView(count: Int): Pair<View, FrameLayout.LayoutParams> {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_prize, null)
        view.findViewById<TextView>(R.id.tv_count).text = "$count"
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = calculateMargin(count)
        lp.setMargins(margin, 0, 0, 0)
        return Pair(view, lp)
    }

    /**
     * The usable width is the screen minus 12dp on each side, split into 20 steps, moved left by
     * half of 24dp and then right by the 12dp side padding. Example at 3x density with a 1080px
     * screen: (1080 - 72) / 20 = 50 in integer division, 50 * 5 = 250, then -36 + 36 leaves 250px
     * for the 5 marker and 1000px for the 20 marker.
     */
    private fun calculateMargin(index: Int): Int {
        val totalWidth =
            (screenWidth - dpToPx(12f) * 2) / 20 * index - dpToPx(24f) / 2 + dpToPx(12f)
        return totalWidth
    }

    private fun setupViews() {
        // The prize flags are initialised before anything reads them, including updatePrizeViews
        // further down.
        vm.initPrize()
        // The count may be null on a fresh view model; later code unwraps it with !!, so it is
        // seeded with 0 here.
        if (null == vm.currentRightCount.get()) vm.currentRightCount.set(0)
        // The order added here defines the option index, so chooseViews[i] must match answer value
        // i. It has to be filled before nextRound, because showQuestion animates every entry.
        chooseViews.add(mBinding.choose1)
        chooseViews.add(mBinding.choose2)
        chooseViews.add(mBinding.choose3)
        chooseViews.add(mBinding.choose4)
        mBinding.choose1.setDebouncedClickListener { selectOption(0) }
        mBinding.choose2.setDebouncedClickListener { selectOption(1) }
        mBinding.choose3.setDebouncedClickListener { selectOption(2) }
        mBinding.choose4.setDebouncedClickListener { selectOption(3) }
        mBinding.tvSubmit.setDebouncedClickListener {
            if (hasSelected) {
                // Defensive check, since hasSelected is only set together with a non-negative
                // index.
                if (selectedIndex < 0) {
                    ToastUtils.showToast("请选择答案")
                    return@setDebouncedClickListener
                }
                // This read and the one in handleAnswer must see the same question, so
                // vm.questionIndex is advanced only inside handleAnswer, after grading.
                val question = vm.randQuestions[vm.questionIndex]
                // The stored answer is a 0-based option index: "2" matches the third option.
                if (question.answer.toInt() == selectedIndex) {
                    vm.currentRightCount.set(vm.currentRightCount.get()!! + 1)
                    // Once today's rewards are marked as used up, a correct answer only shows the
                    // toast and never tries to claim.
                    if (AppUtils.hasRecordToday("today_cytk_prize_out")) {
                        showAnswerToast(0)
                    } else {
                        // A successful claim refreshes the markers in place of the toast. If the
                        // user is not logged in, claimPrize shows its own toast and never calls
                        // this callback.
                        claimPrize {
                            if (it) {
                                updatePrizeViews()
                            } else {
                                showAnswerToast(0)
                            }
                        }
                    }
                } else {
                    showAnswerToast(1)
                }
                // Runs straight after grading, without waiting for any prize callback.
                handleAnswer()
            } else {
                // After grading, hasSelected is false and answered is true, so the same button
                // loads the next question.
                if (answered) {
                    nextRound()
                } else {
                    ToastUtils.showToast("请选择答案")
                }
            }
        }
        // Skipping moves past the current question without grading it or changing the correct
        // count.
        mBinding.tvSkip.setDebouncedClickListener {
            vm.questionIndex += 1
            nextRound()
        }
        mBinding.ivBack.setDebouncedClickListener {
            finish()
        }
        nextRound()

        // Tier markers are built only when today has no "rewards used up" record; otherwise the
        // bar is hidden and the prize fields stay uninitialised.
        if (AppUtils.hasRecordToday("today_cytk_prize_out")) {
            mBinding.prizeContainer.visibility = View.INVISIBLE
        } else {
            mBinding.prizeContainer.visibility = View.VISIBLE
            val prize0Pair = createPrizeView(5)
            prize0 = prize0Pair.first
            mBinding.prizeContainer.addView(prize0Pair.first, prize0Pair.second)

            val prize1Pair = createPrizeView(10)
            prize1 = prize1Pair.first
            mBinding.prizeContainer.addView(prize1Pair.first, prize1Pair.second)

            val prize2Pair = createPrizeView(20)
            prize2 = prize2Pair.first
            mBinding.prizeContainer.addView(prize2Pair.first, prize2Pair.second)
            updatePrizeViews()
        }
        mBinding.tvRule.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
        mBinding.tvRule.paint.isAntiAlias = true // 抗锯齿
        mBinding.tvRule.setDebouncedClickListener {
            RuleDialog.showRuleDialog(1)
        }

        // When a login finishes elsewhere and posts true on "refresh_login", the pending reward is
        // tried again, because claiming while logged out only showed a toast. The observer is
        // bound to this activity's lifecycle.
        val refreshLogin: (Boolean?) -> Unit = {
            if (true == it) {
                claimPrize {
                    if (it) {
                        updatePrizeViews()
                    }
                }
            }
        }
        LiveEventBus.get().getOrCreate("refresh_login", Boolean::class.javaObjectType)
            .observe(this, refreshLogin)
    }

    /**
     * Initialised at construction, before onCreate, so setupViews can fill it even though it is
     * declared lower down.
     */
    private val chooseViews = ArrayList<View>()

    /**
     * -1 means no option is picked; values 0 to 3 index chooseViews.
     */
    private var selectedIndex = -1

    /**
     * Slides the view in from 80% of its width to the left, with an overshoot. Alpha is (max - v)
     * / max, which gives 0 at the start value and 1 at 0. The listener added after start has empty
     * callbacks.
     */
    private fun playSlide(view: View) {
        val maxDistance = view.width * -0.8f
        ValueAnimator.ofFloat(maxDistance, 0f).apply {
            interpolator = OvershootInterpolator(1.5f)
            duration = 800
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                view.translationX = animatedValue
                view.alpha = (maxDistance - animatedValue) / maxDistance
            }
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrizeViews() {
        // The prize views exist only when no claim was recorded for today at start.
        if (!::prize0.isInitialized) return
        prize0.findViewById<TextView>(R.id.tv_count).text = "5"
        prize1.findViewById<TextView>(R.id.tv_count).text = "10"
        prize2.findViewById<TextView>(R.id.tv_count).text = "20"
        if (vm.hasPrize0 == true) {
            prize0.visibility = View.INVISIBLE
        } else {
            prize0.visibility = View.VISIBLE
        }
        if (vm.hasPrize1 == true) {
            prize1.visibility = View.INVISIBLE
        } else {
            prize1.visibility = View.VISIBLE
        }
        if (vm.hasPrize2 == true) {
            prize2.visibility = View.INVISIBLE
        } else {
            prize2.visibility = View.VISIBLE
        }
    }

    /**
     * Always paints the correct option with the "right" style. On a wrong answer it also paints
     * the picked option with the "wrong" style and plays the other sound. It then advances the
     * question index and flips the state to answered.
     */
    private fun handleAnswer() {
        mBinding.tvSubmit.text = "下一题"
        val question = vm.randQuestions[vm.questionIndex]
        val index = question.answer.toInt()
        if (index == selectedIndex) {
            chooseViews[index].run {
                setBackgroundResource(R.drawable.sjdt_item_right_background)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.answer_right)
            }
            SoundPlayer.playSound(1)
        } else {
            chooseViews[index].run {
                setBackgroundResource(R.drawable.sjdt_item_right_background)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.answer_right)
            }
            chooseViews[selectedIndex].run {
                setBackgroundResource(R.drawable.sjdt_item_wrong_background)
                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.answer_wrong)
            }
            SoundPlayer.playSound(2)
        }
        // Advancing here is the only step that moves to a new question after grading; nextRound
        // only re-renders the current index.
        vm.questionIndex += 1
        answered = true
        hasSelected = false
        selectOption(-1)
    }

    //type: 0-回答正确；1-回答错误；
    private fun showAnswerToast(type: Int) {
        val view = LayoutInflater.from(ActivityStackManager.getTopActivity())
            .inflate(R.layout.toast_msg, null)
        when (type) {
            0 -> {
                view.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.drawable.emoji_nice)
                view.findViewById<TextView>(R.id.tv_msg).text = "回答正确"
            }

            1 -> {
                view.findViewById<ImageView>(R.id.iv_emoji).setImageResource(R.drawable.emoji_bad)
                view.findViewById<TextView>(R.id.tv_msg).text = "回答错误"
            }
        }
        ToastUtils.showViewToast(view, true, 0)
    }

    private fun showQuestion() {
        // Asks the view model for its question list before indexing it;
        // randQuestions[questionIndex] must exist after this call.
        vm.fetchQuestions()
        hasSelected = false
        answered = false
        val question = vm.randQuestions[vm.questionIndex]
        val optionC = mBinding.choose1
        val optionD = mBinding.choose2
        val optionE = mBinding.choose3
        val optionF = mBinding.choose4
        optionC.visibility = View.VISIBLE
        optionD.visibility = View.VISIBLE
        optionE.visibility = View.VISIBLE
        optionF.visibility = View.VISIBLE

        // Questions with only two choices leave a3 and a4 empty, and those options are removed
        // from the layout with GONE.
        if (question.a3.isEmpty()) {
            optionE.visibility = View.GONE
        }
        if (question.a4.isEmpty()) {
            optionF.visibility = View.GONE
        }

        optionC.isSelected = false
        optionD.isSelected = false
        optionE.isSelected = false
        optionF.isSelected = false
        // Clears the previous round's right/wrong backgrounds and icons; setImageResource(0)
        // removes the icon.
        optionC.setBackgroundResource(R.drawable.sjdt_item_background)
        optionD.setBackgroundResource(R.drawable.sjdt_item_background)
        optionE.setBackgroundResource(R.drawable.sjdt_item_background)
        optionF.setBackgroundResource(R.drawable.sjdt_item_background)
        optionC.findViewById<ImageView>(R.id.icon).setImageResource(0)
        optionD.findViewById<ImageView>(R.id.icon).setImageResource(0)
        optionE.findViewById<ImageView>(R.id.icon).setImageResource(0)
        optionF.findViewById<ImageView>(R.id.icon).setImageResource(0)
        optionC.findViewById<TextView>(R.id.question_content).text = question.a1
        optionD.findViewById<TextView>(R.id.question_content).text = question.a2
        optionE.findViewById<TextView>(R.id.question_content).text = question.a3
        optionF.findViewById<TextView>(R.id.question_content).text = question.a4

        // question_index is the blanked position from 0 to 3. For example, with 2 the third box is
        // shown empty and boxes 1, 2 and 4 show characters 0, 1 and 3 of the title.
        if (question.question_index != 0) {
            mBinding.tvWord1.text = IdiomPuzzle.charAt(question.title, 0)
            mBinding.tvWord1.background = ContextCompat.getDrawable(this, R.drawable.bg_word_normal)
        } else {
            mBinding.tvWord1.text = ""
            mBinding.tvWord1.background = ContextCompat.getDrawable(this, R.drawable.bg_word_empty)
        }
        if (question.question_index != 1) {
            mBinding.tvWord2.text = IdiomPuzzle.charAt(question.title, 1)
            mBinding.tvWord2.background = ContextCompat.getDrawable(this, R.drawable.bg_word_normal)
        } else {
            mBinding.tvWord2.text = ""
            mBinding.tvWord2.background = ContextCompat.getDrawable(this, R.drawable.bg_word_empty)
        }
        if (question.question_index != 2) {
            mBinding.tvWord3.text = IdiomPuzzle.charAt(question.title, 2)
            mBinding.tvWord3.background = ContextCompat.getDrawable(this, R.drawable.bg_word_normal)
        } else {
            mBinding.tvWord3.text = ""
            mBinding.tvWord3.background = ContextCompat.getDrawable(this, R.drawable.bg_word_empty)
        }
        if (question.question_index != 3) {
            mBinding.tvWord4.text = IdiomPuzzle.charAt(question.title, 3)
            mBinding.tvWord4.background = ContextCompat.getDrawable(this, R.drawable.bg_word_normal)
        } else {
            mBinding.tvWord4.text = ""
            mBinding.tvWord4.background = ContextCompat.getDrawable(this, R.drawable.bg_word_empty)
        }

        // Options start fully transparent and fade in through playSlide.
        optionC.alpha = 0f
        optionD.alpha = 0f
        optionE.alpha = 0f
        optionF.alpha = 0f

        // Staggers the entrances at 100, 200, 300 and 400ms. The delayed posts go through
        // LifecycleOwner with this activity.
        var index = 0L
        chooseViews.forEach { item ->
            LifecycleOwner.postDelayed(this, 100 * ++index) {
                playSlide(item)
            }
        }
    }

    /**
     * Tries at most one tier per call, checked in the order 5, 10, 20, and returns as soon as one
     * is eligible. With a count of 10 and tier 0 unclaimed, tier 0 is claimed first and tier 1
     * waits for a later call. A null flag is not eligible because of the == false checks. If no
     * tier is eligible, the callback receives false.
     */
    private fun claimPrize(callback: (Boolean) -> Unit) {
        val currentRightNumber = vm.currentRightCount.get()!!
        if (currentRightNumber >= 5 && vm.hasPrize0 == false) {
            // The claim request is made only after the login check reports a logged-in user;
            // otherwise only a toast is shown and the callback is not called.
            RankCallbacks.onFinishCallback { isLogin ->
                if (isLogin) {
                    RankCallbacks
                        .loadPageHandler(this, 1, 0) { gold, prizeCode, redeemCode ->
                            when (prizeCode) {
                                0 -> { //领奖成功
                                    vm.hasPrize0 = true
                                    // The dialog's result decides whether a new question is loaded
                                    // when it closes.
                                    PrizeDialog.showPrizeDialog(this, gold, 0, redeemCode) {
                                        if (it) nextRound()
                                    }
                                    callback(true)
                                }

                                1 -> { //领奖失败，请稍后重试
                                    ToastUtils.showToast("领奖失败，请稍后重试！")
                                    callback(false)
                                }

                                else -> {
                                    mBinding.prizeContainer.visibility = View.INVISIBLE
                                    ToastUtils.showToast("今日奖励已发完，请明天再来~")
                                    AppUtils.updateTodayTime("today_cytk_prize_out")
                                    callback(false)
                                }
                            }
                        }
                } else {
                    ToastUtils.showToast("登录后，才能获取金币")
                }
            }
            return
        }

        if (currentRightNumber >= 10 && vm.hasPrize1 == false) {
            RankCallbacks.onFinishCallback { isLogin ->
                if (isLogin) {
                    RankCallbacks
                        .loadPageHandler(this, 1, 1) { gold, prizeCode, redeemCode ->
                            when (prizeCode) {
                                0 -> { //领奖成功
                                    vm.hasPrize1 = true
                                    PrizeDialog.showPrizeDialog(this, gold, 1, redeemCode) {
                                        if (it) nextRound()
                                    }
                                    callback(true)
                                }

                                1 -> { //领奖失败，请稍后重试
                                    ToastUtils.showToast("领奖失败，请稍后重试！")
                                    callback(false)
                                }

                                else -> {
                                    mBinding.prizeContainer.visibility = View.INVISIBLE
                                    ToastUtils.showToast("今日奖励已发完，请明天再来~")
                                    AppUtils.updateTodayTime("today_cytk_prize_out")
                                    callback(false)
                                }
                            }
                        }
                } else {
                    ToastUtils.showToast("登录后，才能获取金币")
                }
            }
            return
        }

        if (currentRightNumber >= 20 && vm.hasPrize2 == false) {
            RankCallbacks.onFinishCallback { isLogin ->
                if (isLogin) {
                    RankCallbacks
                        .loadPageHandler(this, 1, 2) { gold, prizeCode, redeemCode ->
                            when (prizeCode) {
                                0 -> { //领奖成功
                                    vm.hasPrize2 = true
                                    PrizeDialog.showPrizeDialog(this, gold, 2, redeemCode) {
                                        // Once all three tiers are claimed, closing the last
                                        // dialog clears the flags and resets the count to 0, so
                                        // the 5/10/20 cycle can start again.
                                        if (vm.hasPrize0 == true && vm.hasPrize1 == true && vm.hasPrize2 == true) {
                                            vm.hasPrize0 = false
                                            vm.hasPrize1 = false
                                            vm.hasPrize2 = false
                                            vm.currentRightCount.set(0)
                                            updatePrizeViews()
                                        }
                                        if (it) nextRound()
                                    }
                                    callback(true)
                                }

                                1 -> { //领奖失败，请稍后重试
                                    ToastUtils.showToast("领奖失败，请稍后重试！")
                                    callback(false)
                                }

                                else -> {
                                    mBinding.prizeContainer.visibility = View.INVISIBLE
                                    ToastUtils.showToast("今日奖励已发完，请明天再来~")
                                    callback(false)
                                }
                            }

                        }
                } else {
                    ToastUtils.showToast("登录后，才能获取金币")
                }
            }
            return
        }

        callback(false)
    }

    /**
     * Option clicks are ignored once the question is graded. Every view's selected state is synced
     * to the index, so -1 deselects all.
     */
    private fun selectOption(index: Int) {
        if (answered) return
        selectedIndex = index
        chooseViews.forEachIndexed { i, item ->
            item.isSelected = index == i
        }
        if (index >= 0) hasSelected = true
    }

    /**
     * Resets the selection and returns the submit button to its "submit" label before rendering.
     * It does not change vm.questionIndex; callers advance it first.
     */
    fun nextRound() {
        selectedIndex = -1
        mBinding.tvSubmit.run {
            visibility = View.VISIBLE
            text = "提交答案"
        }
        vm.fetchQuestions()
        showQuestion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.sjdt_activity)
        // NewInstanceFactory creates the view model through its no-argument constructor. The
        // activity then reads vm back from the binding, so the binding and the activity share one
        // instance.
        mBinding.viewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                CytkActivityViewModel::class.java
            )
        mBinding.lifecycleOwner = this
        vm = mBinding.viewModel!!
        // Must run after the binding and vm are assigned, because every step in setupViews uses
        // both.
        setupViews()
    }

}
