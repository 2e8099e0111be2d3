/*
 * Custom FrameLayout that spins its first RotatePan child with an ObjectAnimator on rotation. The
 * spin ends with a chosen sector at the top. When the animation ends, the listener set via
 * setAnimationEndListener gets that sector's index.
 */
package com.lorsalin.mumu.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/**
 * Holds the lucky wheel: turns its RotatePan so that a given prize stops under the pointer at the
 * top, then reports that prize's index.
 */
class LuckPanLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until it is set; spins still run, but nothing is notified when they end.
     */
    private var animationEndListener: ((Int) -> Unit)? = null

    fun setAnimationEndListener(listener: (Int) -> Unit) {
        animationEndListener = listener
    }

    /**
     * Spins the wheel several full turns and stops with sector [index] at the top. [speed] is the
     * duration in tens of milliseconds per full turn (100: one second per turn).
     */
    fun rotateTo(index: Int, speed: Int) {
        // Uses the first RotatePan child; without one, nothing spins and the listener is never
        // called.
        val pan = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RotatePan>().firstOrNull() ?: return
        // The number of full turns is fixed at 5 for every spin.
        val turns = 5
        // The start angle is reduced to one turn, so repeated spins do not pile up large rotation
        // values.
        val current = pan.rotation % 360f
        // Sector i sits at i * angle clockwise from the top, so turning back by that much brings it up.
        val target = 360f * turns + (360f - index * pan.sectorAngle()) % 360f
        // Example: a sectorAngle of 45 with index 2 gives (360 − 90) % 360 = 270, so the target is
        // 1800 + 270 = 2070 degrees; index 0 gives exactly 1800.
        ObjectAnimator.ofFloat(pan, "rotation", current, target).apply {
            // speed × 10 ms per turn over 5 turns, e.g. speed 100 gives 100 × 10 × 5 = 5000 ms.
            duration = speed * 10L * turns
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This also fires when the animation is cancelled, because ObjectAnimator
                    // calls onAnimationEnd after a cancel as well.
                    animationEndListener?.invoke(index)
                }
            })
            start()
        }
    }
}
