/*
 * A value type that pairs a user's name and header string with an integer answer, and its equality
 * compares all three.
 */
package com.lorsalin.hdx.data.model

data class RankUserInfo(val name: String, val header: String, val answer: Int)
