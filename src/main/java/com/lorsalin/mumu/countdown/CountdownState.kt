/*
 * Read-only view of a countdown that list rows poll on each tick.
 */
package com.lorsalin.mumu.countdown

/** A countdown as a row shows it: the seconds left, 0 once it has run out. */
interface CountdownState {
    val remainingTime: Long
}
