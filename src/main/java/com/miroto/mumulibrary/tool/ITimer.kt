package com.miroto.mumulibrary.tool

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface ITimer {

    fun start()

    fun resume()

    fun pause()

    fun stop()

    fun removeCallback(callback: TimerCallback)

    fun setProgress(progress: Float)

    fun setRate(rate: Float)

    fun addCallback(callback: TimerCallback)

    fun getElapsed(): Long

    fun isPaused(): Boolean

    /**
     * Stops the timer for good: the loop ends and no callback is called any more.
     */
    fun release()

    /**
     * The seconds one reward takes; the same as [setRate].
     */
    fun setSingleTimes(times: Int) {
        setRate(times.toFloat())
    }

    /**
     * The same as [addCallback].
     */
    fun setCallback(callback: TimerCallback) {
        addCallback(callback)
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface TimerCallback {
        /**
         * @param progress 当前进度
         * @param maxProgress 最大进度
         * @param rate 速率
         * @param id 计时器id
         */
        fun onUpdate(
            progress: Float, maxProgress: Float, @STATE rate: Float = 0f,
            id: String = ""
        ) {
        }

        /**
         * @param maxProgress 最大进度
         * @param rate 速率
         */
        fun onStart(maxProgress: Float, @STATE rate: Float, id: String) {}

        /**
         * @param maxProgress 最大进度
         * @param rate 速率
         */
        fun onStop(maxProgress: Float, @STATE rate: Float, id: String) {}

        /**
         * @param maxProgress 最大进度
         * @param rate 速率
         */
        fun onPause(maxProgress: Float, @STATE rate: Float, id: String) {}

        /**
         * @param maxProgress 最大进度
         * @param rate 速率
         */
        fun onResumed(maxProgress: Float, @STATE rate: Float, id: String) {}


        /**
         * @param maxProgress 最大进度
         * @param rate 速率
         */
        fun onContinue(maxProgress: Float, @STATE rate: Float, id: String) {}


        /**
         * @param progress 当前进度
         * @param maxProgress 最大进度
         * @param rate 速率
         */
        fun onFinish(
            progress: Float, maxProgress: Float, @STATE rate: Float = 0F,
            id: String = ""
        ) {

        }

        /**
         * Sent on every 25 ms tick, even when a condition keeps progress from counting.
         */
        fun onTick(id: String) {

        }
    }

    companion object ProgressScale {
        /**
         * 进度缩放
         */
        fun scale(progress: Float): Float {
            // Progress advances one step per 25 ms tick, 40 steps a second, so this turns steps
            // into seconds: 80 becomes 2f.
            return progress / 40f
        }

        /**
         * The same as [scale].
         */
        fun toSeconds(progress: Float): Float = scale(progress)
    }

    /**
     * Source retention: the marker on rate parameters is dropped at compile time and has no
     * runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATE
}
