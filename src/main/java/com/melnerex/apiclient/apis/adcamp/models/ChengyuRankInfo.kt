/*
 * One rank entry with nullable Name and HeadUrl and a non-null AnswerNum count.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ChengyuRankInfo(
        val Name: String?,
        val HeadUrl: String?,
        val AnswerNum: Int
)
