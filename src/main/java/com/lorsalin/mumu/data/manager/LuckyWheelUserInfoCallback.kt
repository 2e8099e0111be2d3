/*
 * Saves a successful lucky wheel user info response in
 * AdCampApiClientDataManager.luckyWheelUserInfo, then signals success with no argument.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo

internal class LuckyWheelUserInfoCallback(private val success: () -> Unit) :
    (BaseRsp<LuckyWheel2UserInfo>) -> Unit {
    override fun invoke(p1: BaseRsp<LuckyWheel2UserInfo>) {
        // A failure, or a success with no data, leaves the saved value as it was and calls
        // nothing.
        if (p1.isSuccess && p1.busParam != null) {
            // The value is saved before success runs, so the handler can read the new value from
            // the manager.
            AdCampApiClientDataManager.luckyWheelUserInfo = p1.busParam
            success()
        }
    }
}
