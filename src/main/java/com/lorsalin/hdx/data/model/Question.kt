/*
 * Plain holder for one fill-in question; @JvmField makes each property a public Java field, so
 * Java code reads and writes it directly without getters.
 */
package com.lorsalin.hdx.data.model

/**
 * One fill-in question. title is the four-character idiom, question_index the hidden position (0
 * to 3), answer the index 0 to 3 of the right option as text, a1 to a4 the option labels.
 */
class Question {
    @JvmField
    var title: String = ""

    @JvmField
    var question_index: Int = 0

    @JvmField
    var answer: String = ""

    @JvmField
    var a1: String = ""

    @JvmField
    var a2: String = ""

    @JvmField
    var a3: String = ""

    @JvmField
    var a4: String = ""

    /**
     * Prints all seven fields, e.g. "Question(title=..., question_index=2, answer=1, ...)", which
     * is useful when logging a question.
     */
    override fun toString(): String {
        return "Question(title=$title, question_index=$question_index, answer=$answer, a1=$a1, a2=$a2, a3=$a3, a4=$a4)"
    }
}
