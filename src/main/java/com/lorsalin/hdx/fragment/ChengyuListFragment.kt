/*
 * Runs an idiom fill-in-the-blank quiz beside a ranking list, with two banners that open other
 * activities. initView connects four option views to selectOption, shows the first question and
 * requests the ranking. Tapping an option grades it at once through confirmChoice and showAnswer.
 * showAnswer marks the correct option and any wrong pick, plays a sound and advances
 * questionIndex. Two seconds later confirmChoice runs again and, because answerShown is now set,
 * loads the next question. Questions come from IdiomPuzzle in batches of 100, and a fresh batch
 * replaces the old one once the index runs past the end.
 */
package com.lorsalin.hdx.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.IdiomPuzzle
import app.audio.SoundPlayer
import com.lorsalin.hdx.R
import com.lorsalin.hdx.activity.CyjlActivity
import com.lorsalin.hdx.activity.CytkActivity
import com.lorsalin.hdx.adapter.RankAdapter
import com.lorsalin.hdx.controller.RankCallbacks
import com.lorsalin.hdx.data.model.Question
import com.lorsalin.hdx.databinding.FragmentChengyuListBinding
import com.lorsalin.hdx.listspacing.ListSpacingItemBetween
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.LifecycleOwner
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.setDebouncedClickListener

class ChengyuListFragment : BaseFragment() {

    /**
     * Holds choose1 to choose4 in that order, so a list position matches the option number kept in
     * selectedOption and in a question's answer.
     */
    private val optionViews = mutableListOf<View>()
    private val questions = mutableListOf<Question>()
    /**
     * Position of the current question in questions; showAnswer advances it and ensureQuestions
     * resets it to 0 when a new batch is loaded.
     */
    private var questionIndex = 0
    /**
     * True from an accepted tap until it is graded; it tells confirmChoice to grade instead of
     * advancing.
     */
    private var hasSelection = false
    /**
     * True while a graded result is on screen; selectOption ignores taps then, and confirmChoice
     * takes it as the signal to load the next question.
     */
    private var answerShown = false

    /**
     * -1 means no option is picked.
     */
    private var selectedOption = -1

    private lateinit var mBinding: FragmentChengyuListBinding

    private lateinit var rankAdapter: RankAdapter

    override fun getLayoutId() = R.layout.fragment_chengyu_list

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The loading view stays up until the callback in loadRank calls showContent.
        mBinding.loadingView.showLoading()
        return mBinding.root
    }

    override fun initView(view: View) {
        mBinding.bannerJlImage.setDebouncedClickListener {
            CyjlActivity.start(requireContext())
        }
        mBinding.bannerTkImage.setDebouncedClickListener {
            CytkActivity.start(requireContext())
        }
        rankAdapter = RankAdapter()
        mBinding.rankList.setAdapter(rankAdapter)
        mBinding.rankList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rankList.addItemDecoration(ListSpacingItemBetween(12f.dpToPx()))

        val a1 = mBinding.choose1
        val a2 = mBinding.choose2
        val a3 = mBinding.choose3
        val a4 = mBinding.choose4
        optionViews.add(a1)
        optionViews.add(a2)
        optionViews.add(a3)
        optionViews.add(a4)
        a1.setDebouncedClickListener { selectOption(0) }
        a2.setDebouncedClickListener { selectOption(1) }
        a3.setDebouncedClickListener { selectOption(2) }
        a4.setDebouncedClickListener { selectOption(3) }

        nextQuestion()
        loadRank()
    }

    fun nextQuestion() {
        selectedOption = -1
        ensureQuestions()
        showQuestion()
    }

    @SuppressLint("SetTextI18n")
    private fun showQuestion() {
        // Repeated here so questionIndex is brought back inside the list before questions is read.
        ensureQuestions()
        hasSelection = false
        answerShown = false
        val question = questions[questionIndex]
        val a1 = mBinding.choose1
        val a2 = mBinding.choose2
        val a3 = mBinding.choose3
        val a4 = mBinding.choose4

        a1.visibility = View.VISIBLE
        a2.visibility = View.VISIBLE
        a3.visibility = View.VISIBLE
        a4.visibility = View.VISIBLE

        // Options 3 and 4 are hidden when their text is empty, which gives a two-choice question;
        // options 1 and 2 always stay visible.
        if(question.a3.isEmpty()) {
            a3.visibility = View.GONE
        }
        if(question.a4.isEmpty()) {
            a4.visibility = View.GONE
        }

        a1.isSelected = false
        a2.isSelected = false
        a3.isSelected = false
        a4.isSelected = false

        a1.setBackgroundResource(R.drawable.sjdt_item_background)
        a2.setBackgroundResource(R.drawable.sjdt_item_background)
        a3.setBackgroundResource(R.drawable.sjdt_item_background)
        a4.setBackgroundResource(R.drawable.sjdt_item_background)

        a1.findViewById<ImageView>(R.id.icon).setImageResource(0)
        a2.findViewById<ImageView>(R.id.icon).setImageResource(0)
        a3.findViewById<ImageView>(R.id.icon).setImageResource(0)
        a4.findViewById<ImageView>(R.id.icon).setImageResource(0)

        a1.findViewById<TextView>(R.id.question_content).text = question.a1
        a2.findViewById<TextView>(R.id.question_content).text = question.a2
        a3.findViewById<TextView>(R.id.question_content).text = question.a3
        a4.findViewById<TextView>(R.id.question_content).text = question.a4
        // The missing character of the idiom is shown as a blank
        mBinding.questionText.text = "问：" + (if (question.question_index == 0) "___" else IdiomPuzzle.charAt(question.title, 0)) + (if (question.question_index == 1) "___" else IdiomPuzzle.charAt(question.title, 1)) + (if (question.question_index == 2) "___" else IdiomPuzzle.charAt(question.title, 2)) + (if (question.question_index == 3) "___" else IdiomPuzzle.charAt(question.title, 3)) + "?"
    }

    private fun loadRank() {
        // The loader gets this fragment and a callback; the callback puts the whole received list
        // into the adapter and then switches the loading view to content.
        RankCallbacks.instance.rankLoader.invoke(this) { list ->
            rankAdapter.setNewInstance(list.toMutableList())
            mBinding.loadingView.showContent(true)
        }
    }

    private fun ensureQuestions() {
        // Refills once every question has been used. With 100 questions, index 100 is past the
        // last slot 99, so the list is cleared, the index goes back to 0 and a new random batch is
        // drawn. On the first call the list is empty, and 0 > -1 also triggers a load.
        if(questionIndex > questions.size - 1) {
            questions.clear()
            questionIndex = 0
            questions.addAll(IdiomPuzzle.randomQuestions(100))
        }
    }

    private fun confirmChoice() {
        // A pending pick is graded. If a result is already shown, the next question is loaded, and
        // the delayed call from showAnswer ends up here. In any other case the user is asked to
        // choose.
        if(hasSelection) {
            if(this.selectedOption < 0) {
                ToastUtils.showToast("请选择答案")
                return
            }
            showAnswer()
        } else if(answerShown) {
            nextQuestion()
        } else {
            ToastUtils.showToast("请选择答案")
        }
    }

    private fun showAnswer() {
        // answer holds the option position as text. For example, answer "2" with selectedOption 0
        // marks choose3 as right and choose1 as wrong, then plays sound 2.
        val answerInt = questions[questionIndex].answer.toInt()
        if(answerInt == this.selectedOption) {
            val rawAnswerView = optionViews[answerInt]
            rawAnswerView.setBackgroundResource(R.drawable.sjdt_item_right_background)
            rawAnswerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.answer_right)
            SoundPlayer.playSound(1)
        } else {
            val rawAnswerView = optionViews[answerInt]
            rawAnswerView.setBackgroundResource(R.drawable.sjdt_item_right_background)
            rawAnswerView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.answer_right)

            val selectedOptionView = optionViews[this.selectedOption]
            selectedOptionView.setBackgroundResource(R.drawable.sjdt_item_wrong_background)
            selectedOptionView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.answer_wrong)
            SoundPlayer.playSound(2)
        }
        // Advanced before the delay, so the later nextQuestion call shows the following question
        // or triggers a refill.
        questionIndex++
        answerShown = true
        hasSelection = false
        selectOption(-1)
        // Moves on to the next question after the result has been shown
        LifecycleOwner.postDelayed(this, 2000L) {
            // With answerShown true and hasSelection false, this call goes to nextQuestion.
            confirmChoice()
        }
    }


    private fun selectOption(option: Int) {
        // Taps are ignored while a result is displayed.
        if(!answerShown) {
            this.selectedOption = option
            // Only the tapped view is marked as selected; an option of -1 clears all four.
            optionViews.forEachIndexed { index, it -> it.isSelected = option == index }
            if(option >= 0) {
                hasSelection = true
            }
            // Runs on every accepted tap, so a pick is graded at once and no separate confirm step
            // is needed.
            confirmChoice()
        }
    }

    companion object

}
