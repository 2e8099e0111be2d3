/*
 * Plain holder for one statistics row; every field starts at an empty or zero default, so a partly
 * filled row still reads without nulls.
 */
package com.lorsalin.hdx.data.model

/**
 * One statistics row: answers on a day (create_time, totalAnswerInDay), the day's right-answer
 * rate in percent (answerRate), or a question category's share in percent (category,
 * category_name, percent).
 */
class Analyse {
    var create_time: String = ""
    var totalAnswerInDay: Int = 0
    var answerRate: Int = 0
    var category: Int = 0
    var category_name: String = ""
    var percent: Int = 0
}
