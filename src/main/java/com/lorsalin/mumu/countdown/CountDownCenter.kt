/*
 * Contract for a ticker: attach a list, register rows, then start it, and release it when done.
 */
package com.lorsalin.mumu.countdown

import androidx.recyclerview.widget.RecyclerView
import java.util.Observer

/** A ticking hub for the countdowns shown in a list. */
interface CountDownCenter {
    fun attach(recyclerView: RecyclerView)

    fun register(observer: Observer)

    fun isRegistered(observer: Observer): Boolean

    fun start()

    fun release()
}
