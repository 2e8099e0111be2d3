/*
 * Holds the state of one puzzle round. fetchChooses maps diffType to a combo size and asks
 * IdiomPuzzle for a combo. It then fills chooseList with each question's letter, pads the list
 * with extra letters and shuffles it. initPrize turns any prize flag that is still unset into
 * false and leaves flags that are already set alone, so it can be called more than once.
 */
package com.lorsalin.hdx.data.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.audio.IdiomPuzzle

class CyjlActivityViewModel : ViewModel() {
    /**
     * 0:一级，1:二级，2:三级
     */
    var diffType = 0

    var currentRightCount = ObservableField<Int>()

    lateinit var combo: IdiomPuzzle.ComboResult

    /**
     *  选项（24个选项）
     */
    val chooseList = mutableListOf<String>()

    /**
     * Null means not yet initialized, and initPrize replaces only the values that are still null.
     */
    var hasPrize0: Boolean? = null
    var hasPrize1: Boolean? = null
    var hasPrize2: Boolean? = null

    /**
     * 获取题目信息
     */
    fun fetchChooses() {
        // Level 0 gives 3 questions, level 1 gives 4, and any other value gives 5.
        val times = when (diffType) {
            0 -> {
                3
            }

            1 -> {
                4
            }

            else -> {
                5
            }
        }
        combo = IdiomPuzzle.generateCombo(times)
        chooseList.clear()
        combo.questions.forEach {
            chooseList.add(it.letter)
        }
        // Pads the list to 24 entries, passing in the list built so far. For example, 3 questions
        // give the range 0..20, which adds 21 letters. If there are 24 or more questions, the
        // range is empty.
        for (i in 0..24 - combo.questions.size - 1) {
            chooseList.add(IdiomPuzzle.randomNotIn(chooseList))
        }
        // Makes 201 random pair swaps so the answer letters mix with the padding. When x equals y,
        // that swap changes nothing.
        for (i in 0..200) {
            val x = (Math.random() * chooseList.size).toInt()
            val y = (Math.random() * chooseList.size).toInt()
            val temp = chooseList[x]
            chooseList[x] = chooseList[y]
            chooseList[y] = temp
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
