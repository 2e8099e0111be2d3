/*
 * Receives tab taps, either on a new tab or on the already selected one.
 */
package com.melnerex.mytab.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
