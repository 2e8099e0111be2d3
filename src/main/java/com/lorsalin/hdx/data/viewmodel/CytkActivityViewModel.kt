/*
 * Keeps a batch of random questions and a cursor into that batch. fetchQuestions reloads 100
 * questions and resets the cursor only once questionIndex is past the last item. Callers advance
 * questionIndex and then call fetchQuestions again. initPrize sets any unset prize flag to false.
 */
package com.lorsalin.hdx.data.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.audio.IdiomPuzzle
import com.lorsalin.hdx.data.model.Question

class CytkActivityViewModel : ViewModel() {

    var currentRightCount = ObservableField<Int>()


    var questionIndex = 0


    var randQuestions = mutableListOf<Question>()

    var hasPrize0: Boolean? = null
    var hasPrize1: Boolean? = null
    var hasPrize2: Boolean? = null


    /**
     * 获取题目信息
     */
    fun fetchQuestions() {
        // On an empty list this reads 0 > -1, so the first call always loads questions.
        if (questionIndex > randQuestions.size - 1) {
            randQuestions.clear()
            questionIndex = 0
            randQuestions.addAll(IdiomPuzzle.randomQuestions(100))
        }
    }

    fun initPrize() {
        if (hasPrize0 == null) {
            hasPrize0 = false
        }
        if (hasPrize1 == null) {
            hasPrize1 = false
        }
        if (hasPrize2 == null) {
            hasPrize2 = false
        }

    }

}
