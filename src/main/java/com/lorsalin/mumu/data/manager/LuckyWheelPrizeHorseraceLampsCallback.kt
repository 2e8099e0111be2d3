/*
 * Delivers the lucky wheel prize horserace lamps data from a successful response, with the same
 * unchecked cast as InvitationBaseInfoCallback.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp

internal class LuckyWheelPrizeHorseraceLampsCallback(private val success: (prizeHorseraceLampsRsp: GetPrizeHorseraceLampsRsp) -> Unit) :
    (BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<GetPrizeHorseraceLampsRsp>) {
        if (p1.isSuccess) {
            // A successful response with null busParam makes this cast throw instead of being
            // skipped.
            success(p1.busParam as GetPrizeHorseraceLampsRsp)
        }
    }
}
