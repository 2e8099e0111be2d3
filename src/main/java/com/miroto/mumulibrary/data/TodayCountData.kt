/*
 * Pairs a timestamp with a count that can be changed later.
 */
package com.miroto.mumulibrary.data

data class TodayCountData(val time:Long,var count:Long)
