/*
 * Defines the contract for a floating timer: show() binds a callback, a TimeRewardManager window
 * and an ITimer into the implementation's properties, and start(), isActive() and destroy() then
 * drive it. Implementations must supply the three mutable properties and id, which the bind
 * methods simply assign.
 */
package com.miroto.mumulibrary.tool.timereward

import com.miroto.mumulibrary.tool.ITimer
import com.miroto.mumulibrary.tool.timereward.TimerFloatEvents.TimerFloatCallback

/**
 * 悬浮计时器的统一控制接口
 */
interface FloatTimerControl {
    // 显示悬浮窗: 依次绑定回调、悬浮窗和计时器
    fun show(timerFloatCallback: TimerFloatCallback, floatWindow: TimeRewardManager, timer: ITimer) {
        // Binding order is callback, then window, then timer, so an overridden bindTimer can rely
        // on the other two already being set.
        bindCallback(timerFloatCallback)
        bindFloatWindow(floatWindow)
        bindTimer(timer)
    }

    // 停止悬浮窗
    fun destroy()

    // 触发计时器
    fun start();

    // 是否处于激活状态
    fun isActive(): Boolean;

    // What show() binds; implementations hold them.
    var timerFloatCallback: TimerFloatCallback

    var floatWindow: TimeRewardManager

    var timer: ITimer

    fun bindFloatWindow(manager: TimeRewardManager) {
        floatWindow = manager
    }

    fun bindTimer(timer: ITimer) {
        this.timer = timer
    }

    fun bindCallback(callback: TimerFloatCallback) {
        timerFloatCallback = callback
    }

    val id: String;
}
