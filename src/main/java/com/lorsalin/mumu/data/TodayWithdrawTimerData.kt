/*
 * Keeps a mutable Long-to-Long map together with the Date it was last updated. Both fields can be
 * reassigned.
 */
package com.lorsalin.mumu.data

import java.util.Date

class TodayWithdrawTimerData(
    var maps: MutableMap<Long, Long>,
    var updateTime: Date)
