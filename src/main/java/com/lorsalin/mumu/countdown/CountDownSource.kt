/*
 * Observable that sends each tick's visible position range to its observers.
 */
package com.lorsalin.mumu.countdown

import java.util.Observable

/** Tells its observers (list rows) on every tick which adapter positions to redraw. */
open class CountDownSource : Observable() {
    /** A tick for the rows from [start] to [end], both included. */
    class CountDownEvent(val start: Int, val end: Int)

    protected fun notifyTick(event: CountDownEvent) {
        /**
         * Without setChanged, notifyObservers returns without telling anyone, so every tick must
         * mark a change first.
         */
        setChanged()
        notifyObservers(event)
    }
}
