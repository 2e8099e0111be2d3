/*
 * Two distinct string constants, one named for cyjl and one for cytk prize output today.
 */
package com.lorsalin.hdx.data

const val TODAY_CYJL_PRIZE_OUT = "today_cyjl_prize_out"

const val TODAY_CYTK_PRIZE_OUT = "today_cytk_prize_out"
