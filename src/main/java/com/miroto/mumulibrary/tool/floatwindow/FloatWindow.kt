/*
 * Shows one view in its own window over the top activity, placed by gravity plus x/y offsets that
 * live in a single LayoutParams shared by show, dragging and updatePosition. The activity field is
 * the only show state: show adds the view and records that activity, and detach removes the view
 * and clears it. Both hide and close go through detach before telling the listener. When
 * draggable, a touch listener turns finger movement into updatePosition calls, so a drag and a
 * move made in code are reported the same way.
 */
package com.miroto.mumulibrary.tool.floatwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Interpolator

/**
 * A view shown in its own window over the activity that is on top when [show] runs.
 */
class FloatWindow internal constructor(
    val tag: String,
    private val view: View,
    private val gravity: Int,
    private val marginX: Int,
    private val marginY: Int,
    private val draggable: Boolean,
    private val duration: Long,
    private val interpolator: Interpolator?,
    private val listener: FloatWindowListener?,
    x: Int,
    y: Int
) {
    /**
     * The window is an application-type window of the activity. It is not focusable, so keys and
     * input focus stay with the activity, and it may extend past the screen edges.
     */
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    ).apply {
        // With no vertical gravity bits the window is pinned to the top. For example, Gravity.LEFT
        // becomes TOP|LEFT, so y is measured down from the top edge.
        gravity = if ((this@FloatWindow.gravity and Gravity.VERTICAL_GRAVITY_MASK) == 0) Gravity.TOP or this@FloatWindow.gravity else this@FloatWindow.gravity
        // A negative coordinate means unset and falls back to the margin. The builder's default x
        // = -1 with marginX 24 places the window 24 px from the gravity edge.
        this.x = if (x < 0) marginX else x
        this.y = if (y < 0) marginY else y
    }
    private var activity: Activity? = null

    init {
        if (draggable) enableDrag()
    }

    fun isShowing(): Boolean = activity != null

    /**
     * Puts the view in a window over the top activity; a window left on an older activity moves
     * to the top one.
     */
    fun show() {
        val top = FloatWindowManager.topActivity()
        // The view is already on the top activity, so nothing happens and onShow is not sent
        // again.
        if (activity != null && activity === top) return
        // The view is removed from an older activity first, because a view can sit in only one
        // window at a time.
        detach()
        // With no activity on top, the window stays hidden after the detach.
        top ?: return
        top.windowManager.addView(view, params)
        activity = top
        // The fade-in runs only when both an interpolator and a positive duration were given;
        // otherwise the view appears at its current alpha.
        if (interpolator != null && duration > 0) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        }
        listener?.onShow()
    }

    fun hide() {
        if (!isShowing()) return
        detach()
        listener?.onDismiss()
    }

    fun updatePosition(x: Int, y: Int) {
        params.x = x
        params.y = y
        // While hidden, only params change, and the next show uses the new position; the listener
        // is told either way.
        activity?.windowManager?.updateViewLayout(view, params)
        listener?.onPositionChanged(FloatViewState(x, y))
    }

    internal fun close() {
        detach()
        listener?.onClosed()
    }

    private fun detach() {
        // A failure to remove the view is swallowed, so activity is still cleared and the window
        // counts as hidden.
        activity?.let { runCatching { it.windowManager.removeViewImmediate(view) } }
        activity = null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableDrag() {
        var lastX = 0f
        var lastY = 0f
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX; lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // The window moves by the raw screen delta since the last event. A finger
                    // going from rawX 100 to 130 adds 30 to params.x.
                    updatePosition(params.x + (event.rawX - lastX).toInt(), params.y + (event.rawY - lastY).toInt())
                    lastX = event.rawX; lastY = event.rawY
                }
            }
            // The down event is consumed only for a non-clickable view; otherwise no further
            // events would arrive. A clickable view's own touch handling takes the down instead,
            // which keeps the move events coming and lets clicks through.
            event.action == MotionEvent.ACTION_DOWN && !view.isClickable
        }
    }
}
