/*
 * Counts progress in 25 ms ticks on a background coroutine and reports each step to the registered
 * callbacks, with the target set to 40 ticks per unit of rate. start() launches the loop. pause()
 * and stop() only clear the running flag, so ticks continue but progress stops counting until
 * resume() sets the flag again. Lifecycle pause and resume events stop the counting and later
 * restart it if it had been running. Lifecycle destroy ends the loop and sends onFinish.
 */
package com.miroto.mumulibrary.tool

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.miroto.mumulibrary.extentions.launchOnIo
import com.miroto.mumulibrary.extentions.runOnMainThreadAction
import com.miroto.mumulibrary.extentions.withMain
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CopyOnWriteArrayList

class Timer(
    private val lifecycleOwner: Lifecycle,
    private val id: String
) : ITimer, DefaultLifecycleObserver {
    @Volatile
    private var destroyed = false

    @Volatile
    private var running = false

    private var rate: Float = 0f

    @Volatile
    private var progress = 0

    @Volatile
    private var paused: Boolean = false


    @Volatile
    private var wasRunningBeforePause = false

    @Volatile
    private var elapsed = 0L


    /**
     * 计时条件，全部返回 true 时才累计进度
     */
    private val stopConditionList by lazy {
        // Only ticks where every condition returns true add progress; pause() and stop() make this
        // one false.
        arrayListOf<(Long) -> Boolean>({ running })
    }

    private val callbacks by lazy {
        // Iteration walks a snapshot, so callbacks can be added or removed while the loop or a
        // lifecycle event is notifying.
        CopyOnWriteArrayList<ITimer.TimerCallback>()
    }

    init {
        // Lifecycle observers are added on the main thread.
        runOnMainThreadAction {
            lifecycle.addObserver(this)
        }
    }

    private fun notifyTick() {
        callbacks.forEach {
            it.onTick(getId())
        }
    }

    private fun notifyUpdate(progress: Float, maxProgress: Float, rate: Float) {
        callbacks.forEach {
            it.onUpdate(progress = progress, maxProgress = maxProgress, rate = rate, getId())
        }
    }

    private fun finish() {
        callbacks.forEach {
            // maxProgress is 40 ticks per unit of rate; for example, rate 3 gives 120.
            it.onFinish(progress.toFloat(), 40f * rate, rate, getId())
        }
        callbacks.clear()
        stopConditionList.clear()
        job?.cancel()
    }

    private fun notifyResumed() {
        callbacks.forEach {
            it.onResumed(40f * rate, rate, getId())
        }
        paused = false
    }

    private fun notifyStarted() {
        callbacks.forEach {
            it.onStart(40f * rate, rate, getId())
        }
    }

    private fun startTicking(): Job {
        // Set for the whole cycle (start() has already sent onStart; notifyResumed clears it when
        // the cycle ends), which is what lets resume() act, even before the first counted tick.
        paused = true
        return launchOnIo {
            var time = 0L;var isEnd = false
            // onTick is sent on every 25 ms tick, even while paused, and is not moved to main by
            // withMain.
            while (!destroyed && isActive && !isEnd) {
                delay(25)
                notifyTick()
                time += 25L
                // 条件全部满足（返回true）则开始充能
                if (stopConditionList.all { it.invoke(time) }) {
                    elapsed += 25L
                    // With rate 3 and progress 0, progress values 1 to 119 each send onUpdate, and
                    // the 120th counted tick, after 3 s, ends the cycle through notifyResumed.
                    if (rate * 40 > ++progress) withMain { notifyUpdate(progress.toFloat(), rate * 40f, rate) }
                    else {
                        withMain { notifyResumed() }
                        isEnd = true
                    }

                }
            }
        }
    }


    fun getId(): String {
        return id
    }

    val lifecycle: Lifecycle
        get() = this.lifecycleOwner
    override fun start() {
        running = true
        // Cancelling the old loop keeps a single coroutine advancing the shared progress.
        job?.let {
            if (it.isActive) it.cancel()
        }
        job = startTicking()
        callbacks.forEach {
            it.onStart(40f * this.rate, this.rate, getId())
        }
    }

    /**
     * 恢复
     */
    override fun resume() {
        // paused is only true from startTicking until the cycle ends, so resume() does nothing
        // outside a running cycle.
        if (!paused) return
        running = true
        callbacks.forEach {
            it.onContinue(40f * rate, rate, getId())
        }
    }


    /**
     * 暂停
     */
    override fun pause() {
        running = false
        callbacks.forEach {
            it.onPause(40f * rate, rate, getId())
        }
    }


    override fun stop() {
        running = false;
        callbacks.forEach {
            it.onStop(40f * rate, rate, getId())
        }
    }


    override fun addCallback(callback: ITimer.TimerCallback) {
        // Duplicates are ignored, so each callback is notified once per event.
        if (callbacks.contains(callback)) return
        callbacks.add(callback)
    }

    override fun removeCallback(callback: ITimer.TimerCallback) {
        callbacks.remove(callback)
    }


    override fun setProgress(progress: Float) {
        // The value is truncated; for example, 12.7 becomes 12 ticks.
        this.progress = progress.toInt()
    }

    override fun setRate(rate: Float) {
        this.rate = rate
    }

    override fun release() {
        destroyed = true
        running = false
        job?.cancel()
        callbacks.clear()
    }

    override fun getElapsed(): Long {
        return elapsed
    }

    override fun isPaused(): Boolean {
        return paused
    }


    private var job: Job? = null
    /**
     * Setting destroyed first ends the loop, and finish() then drops every callback after
     * onFinish.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
        pause()
        finish()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Remembering this lets onResume restart counting only if it was active before.
        wasRunningBeforePause = running
        stop()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (wasRunningBeforePause) {
            resume()
        }
    }
}
