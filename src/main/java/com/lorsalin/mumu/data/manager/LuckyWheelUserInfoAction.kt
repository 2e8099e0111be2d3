/*
 * Runs success unchanged on invoke and adds no checks of its own.
 */
package com.lorsalin.mumu.data.manager

internal class LuckyWheelUserInfoAction(private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        success()
    }
}
