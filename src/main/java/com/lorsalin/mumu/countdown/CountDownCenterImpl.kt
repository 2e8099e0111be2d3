/*
 * Main-thread ticker. It posts itself every intervalMs, works out the visible position range of
 * the attached list, and pushes that range to every registered Observer through CountDownSource.
 * The observers set mirrors the Observable's own list so that register ignores duplicates and
 * isRegistered can answer. release stops the loop and drops both the observers and the list.
 */
package com.lorsalin.mumu.countdown

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Observer

/**
 * Ticks every [intervalMs] on the main thread and tells the registered rows which positions are
 * on screen in the attached list (all positions while none is attached). [startNow] starts the
 * ticking at once; otherwise start() does.
 */
class CountDownCenterImpl(private val intervalMs: Long, startNow: Boolean) : CountDownSource(), CountDownCenter {
    /**
     * Main looper, so ticks and the reads from the layout manager happen on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val observers = HashSet<Observer>()
    private var recyclerView: RecyclerView? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // A layout manager that is not linear counts as no list, so the tick covers every
            // position from 0 to Int.MAX_VALUE.
            val manager = recyclerView?.layoutManager as? LinearLayoutManager
            val event = if (manager == null) {
                CountDownEvent(0, Int.MAX_VALUE)
            } else {
                CountDownEvent(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
            }
            notifyTick(event)
            // Reposts itself, so ticking keeps going until release removes the callback.
            handler.postDelayed(this, intervalMs)
        }
    }

    init {
        if (startNow) start()
    }

    override fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun register(observer: Observer) {
        // add returns false for a duplicate, so the same observer is never notified twice per
        // tick.
        if (observers.add(observer)) addObserver(observer)
    }

    override fun isRegistered(observer: Observer): Boolean = observers.contains(observer)

    override fun start() {
        // Stops a second start from posting another loop, which would double the tick rate.
        if (running) return
        running = true
        // The first tick comes one interval after start, not at once.
        handler.postDelayed(tick, intervalMs)
    }

    override fun release() {
        running = false
        handler.removeCallbacks(tick)
        // Both registries are cleared together so isRegistered stays in step with who actually
        // gets notified.
        deleteObservers()
        observers.clear()
        recyclerView = null
    }
}
