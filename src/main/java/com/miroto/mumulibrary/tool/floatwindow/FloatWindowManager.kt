/*
 * Registers float windows by tag, with at most one window per tag. Builder collects the settings,
 * constructs a FloatWindow, closes any earlier window under the same tag and shows the new one.
 * remove and getWindow look windows up by tag afterwards. The top activity, used by every show, is
 * read from ActivityStackManager.
 */
package com.miroto.mumulibrary.tool.floatwindow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import com.miroto.mumulibrary.manager.ActivityStackManager

/**
 * Keeps the float windows by tag. [install] gives the context their views are inflated with.
 */
object FloatWindowManager {
    private var app: Application? = null
    private val windows = mutableMapOf<String, FloatWindow>()

    fun install(app: Application) {
        this.app = app
    }

    /**
     * If install was never called, the application context from ActivityStackManager is used
     * instead.
     */
    fun getContext(): Context = app ?: ActivityStackManager.getApplicationContext()

    fun builder(): Builder = Builder()

    fun getWindow(tag: String): FloatWindow? = windows[tag]

    fun remove(tag: String) {
        // An unknown tag does nothing; a known one is forgotten and closed, so its listener gets
        // onClosed.
        windows.remove(tag)?.close()
    }

    internal fun topActivity(): Activity? = ActivityStackManager.getTopActivity()

    class Builder internal constructor() {
        private var draggable = true
        // Builders that never call setTag share this tag, so each new window replaces the previous
        // one.
        private var tag = "default_float_window"
        // -1 leaves the position unset, so the window starts at the gravity margins.
        private var x = -1
        private var y = -1
        private var gravity = Gravity.LEFT
        private var marginX = 0
        private var marginY = 0
        private var duration = 0L
        private var interpolator: Interpolator? = null
        private var view: View? = null
        private var listener: FloatWindowListener? = null

        fun setDraggable(draggable: Boolean) = apply { this.draggable = draggable }

        fun setTag(tag: String) = apply { this.tag = tag }

        fun setX(x: Int) = apply { this.x = x }

        fun setY(y: Int) = apply { this.y = y }

        // The margins are used only for a coordinate left negative.
        fun setGravity(gravity: Int, marginX: Int, marginY: Int) = apply {
            this.gravity = gravity
            this.marginX = marginX
            this.marginY = marginY
        }

        fun setAnimation(duration: Long, interpolator: Interpolator) = apply {
            this.duration = duration
            this.interpolator = interpolator
        }

        fun setView(view: View) = apply { this.view = view }

        fun setListener(listener: FloatWindowListener) = apply { this.listener = listener }

        /**
         * Builds the window under its tag, replacing an older one, and shows it.
         */
        fun show(): FloatWindow {
            // The window is constructed before the old one is closed, so a missing view fails with
            // "setView first" and leaves any existing window untouched.
            val window = FloatWindow(
                tag, requireNotNull(view) { "setView first" }, gravity, marginX, marginY, draggable,
                duration, interpolator, listener, x, y
            )
            // The old window under this tag is closed (onClosed) before the new one is stored and
            // shown.
            windows.remove(tag)?.close()
            windows[tag] = window
            window.show()
            return window
        }
    }
}
