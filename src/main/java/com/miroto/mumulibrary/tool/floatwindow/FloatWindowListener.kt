/*
 * Callbacks a FloatWindow makes when it is shown, hidden, closed or moved.
 */
package com.miroto.mumulibrary.tool.floatwindow

interface FloatWindowListener {
    fun onShow()

    fun onDismiss()

    fun onClosed()

    fun onPositionChanged(mFloatView: FloatViewState)
}
