/*
 * Groups the listener through which a floating timer reports open, close, click, start, finish,
 * error and reward events, each tagged with the float's id.
 */
package com.miroto.mumulibrary.tool.timereward

interface TimerFloatEvents {
    /**
     * 悬浮计时器回调
     */
    interface TimerFloatCallback {
        /**
         * 可以展开时
         */
        fun onOpen(floatId: String)

        fun onClose(floatId: String)

        fun onClick(floatId: String)

        // 计时完成
        fun onFinish(floatId: String)

        // 计时器出错
        fun onError(floatId: String)

        // 开始计时
        fun onStart(floatId: String)

        /**
         * Has an empty default body, so implementers override it only when rewards matter.
         */
        fun onReward(amount: Int, floatId: String) {

        }

    }
}
