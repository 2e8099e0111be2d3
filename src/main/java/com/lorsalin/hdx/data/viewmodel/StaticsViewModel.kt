/*
 * Holds statistics lists of Analyse entries for answer counts, right rates and categories, plus a
 * category total and a first-load flag.
 */
package com.lorsalin.hdx.data.viewmodel

import androidx.lifecycle.ViewModel

import com.lorsalin.hdx.data.model.Analyse

import java.util.ArrayList

class StaticsViewModel : ViewModel() {
    var categoryTotal = 0

    /**  我的答案数 */
    val myAnswers = ArrayList<Analyse>()

    var isFirstLoaded = false

    /**  我的答题正确率  */
    val myRightRate = ArrayList<Analyse>()

    /**  我的答题类别  */
    val myCategories = ArrayList<Analyse>()

    fun fetchStatics() {

    }
}
