package com.miroto.mumulibrary.tool.floatwindow

/**
 * Where a float window stands, in window pixels.
 */
data class FloatViewState(val x: Int, val y: Int)
