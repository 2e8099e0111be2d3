/*
 * Countdown on the boot clock, which keeps counting during sleep and ignores changes to the wall
 * clock.
 */
package com.lorsalin.mumu.countdown

import android.os.SystemClock

/** Counts [remainSecond] seconds down from its creation. */
class CountDown(remainSecond: Long) : CountdownState {
    private val endAt = SystemClock.elapsedRealtime() + remainSecond * 1000

    /**
     * Rounds up: 1500 ms left gives (1500 + 999) / 1000 = 2. After the end it stays 0.
     */
    override val remainingTime: Long
        get() = maxOf(0L, (endAt - SystemClock.elapsedRealtime() + 999) / 1000)
}
