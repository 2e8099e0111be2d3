/*
 * Swaps two views with scale animations. swapWithAnimation grows scaleView while shrinking
 * translateView, then after a delay reverses both and reports through the callback. Each animation
 * runs 500 ms around the view's centre and, with fillAfter, keeps its end scale.
 */
package com.miroto.mumulibrary.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class ScaleAnimationHelper {
    companion object {

        private fun shrinkView(view: View) {
            val shrinkAnim = ScaleAnimation(
                1f, 0f, 1f,
                0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            shrinkAnim.duration = 500
            shrinkAnim.repeatCount = 0
            shrinkAnim.fillAfter = true

            view.startAnimation(shrinkAnim)
        }

        private fun growView(view: View) {
            val growAnim = ScaleAnimation(
                0f, 1f, 0f,
                1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            growAnim.duration = 500
            growAnim.repeatCount = 0
            growAnim.fillAfter = true

            view.startAnimation(growAnim)
        }

        fun startScaleAnimation(scaleView: View, translateView: View, callback: (switched: Boolean) -> Unit) =
            swapWithAnimation(scaleView, translateView, callback)

        fun swapWithAnimation(
            scaleView: View, translateView: View, callback: (switched: Boolean) -> Unit
        ) {
            // 1600 ms: the 500 ms first phase finishes, then both views hold for about 1100 ms
            // before the reverse.
            val delay: Long = 1000L + 500 + 100
            scaleView.visibility = View.VISIBLE
            growView(scaleView)
            shrinkView(translateView)

            scaleView.postDelayed({
                translateView.visibility = View.VISIBLE
                growView(translateView)
                shrinkView(scaleView)
                // The callback always receives true, and it fires as the reverse animations start,
                // not when they end.
                callback(true)
            }, delay)
        }
    }
}
