/*
 * Tells the caller whether a withdrawal has been made, asking the server only until it first says
 * yes. The time of that first yes is persisted under "is_withdraw", and any nonzero value makes
 * later calls answer true without a request.
 */
package com.lorsalin.mumu.controller

import androidx.lifecycle.LifecycleOwner
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.observeIO

object WithdrawStatusChecker {

    private var isWithdraw: Long by SharedPreferenceDelegate({ "is_withdraw" }, Long::class.javaObjectType, 0L)


    fun checkWithdraw(owner: LifecycleOwner, callback: (isRefresh: Boolean) -> Unit) {
        if (isWithdraw == 0L) {
            AdCampApiClientDataManager.checkWithdraw().observeIO().bindToLifecycle(owner).doOnCallbackIgnoreError {

                if (it.IsWithdraw) {
                    // Zero means unknown, so storing the current time makes later calls answer
                    // true without asking the server.
                    isWithdraw = System.currentTimeMillis()
                    callback(true)
                }else{
                    callback(false)
                }

            }
        }else{
            callback(true)
        }
    }

}
