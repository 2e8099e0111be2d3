/*
 * Ties one id to a FloatTimerControl, a TimeRewardManager and a TimerFloatCallback, and owns an
 * ITimer built from the lifecycle and that id. show() hands the callback, window and timer to the
 * control. start() starts the control once and reports onStart, and stop() clears the running flag
 * and destroys the control. The TimerCallback overrides only forward to the interface defaults,
 * and other listeners attach to the inner timer through addCallback.
 */
package com.miroto.mumulibrary.tool.timereward

import androidx.lifecycle.Lifecycle

import com.miroto.mumulibrary.tool.ITimer
import com.miroto.mumulibrary.tool.ITimer.TimerCallback
import com.miroto.mumulibrary.tool.Timer
import com.miroto.mumulibrary.tool.timereward.TimerFloatEvents.TimerFloatCallback

/**
 * 一个计时会话 (Session):
 * - 管理Timer与FloatWindowControl
 */
class TimerFloatSession(
    private val id: String,
    private val lifecycleOwner: Lifecycle,
    private val control: FloatTimerControl,
    private val floatWindow: TimeRewardManager,
    private val callback: TimerFloatCallback
) : TimerCallback {
    /**
     * Built here rather than passed in, with the session id given to it.
     */
    private val timer: ITimer = Timer(lifecycleOwner, id);

    /**
     * Guards start(): it is set by start() and cleared by stop(), so a second start() before
     * stop() does nothing.
     */
    private var running = false;

    fun stop() {
        running = false;
        control.destroy()
    }

    /**
     * Example: start() followed by start() calls control.start() and onStart once; after stop(),
     * another start() runs them again.
     */
    fun start() {
        if (running) return;
        running = true;
        control.start()
        callback.onStart(id)
    }

    override fun onFinish(progress: Float, cursor: Float, elapsed: Float, tag: String) {
        super.onFinish(progress, cursor, elapsed, tag)
    }

    override fun onTick(tag: String) {
        super.onTick(tag)
    }

    // 计时器已计时的时长
    fun elapsed(): Long {
        return timer.getElapsed();
    }

    override fun onStart(progress: Float, cursor: Float, tag: String) {
        super.onStart(progress, cursor, tag)
    }

    override fun onResumed(progress: Float, cursor: Float, tag: String) {
        super.onResumed(progress, cursor, tag)
    }

    fun getCallback(): TimerFloatCallback {
        return callback
    }


    override fun onPause(progress: Float, cursor: Float, tag: String) {
        super.onPause(progress, cursor, tag)
    }

    fun getControl(): FloatTimerControl {
        return control
    }

    fun getId(): String {
        return id
    }

    override fun onUpdate(progress: Float, cursor: Float, elapsed: Float, tag: String) {
        super.onUpdate(progress, cursor, elapsed, tag)
    }

    override fun onStop(progress: Float, cursor: Float, tag: String) {
        super.onStop(progress, cursor, tag)
    }

    override fun onContinue(progress: Float, cursor: Float, tag: String) {
        super.onContinue(progress, cursor, tag)
    }

    fun show() {
        control.show(getCallback(), this@TimerFloatSession.floatWindow, this@TimerFloatSession.timer)
    }

    fun isRunning(): Boolean {
        return running;
    }

    /**
     * Listeners are registered on the inner timer, not on the session itself.
     */
    fun addCallback(callback: TimerCallback) {
        timer.addCallback(callback);
    }

    fun removeCallback(callback: TimerCallback) {
        timer.removeCallback(callback);
    }
}
