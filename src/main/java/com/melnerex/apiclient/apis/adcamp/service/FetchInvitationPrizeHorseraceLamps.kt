/*
 * Loads the invitation prize lamps through the shared activities service, blocking on
 * Dispatchers.Default rather than the caller's thread until the body arrives.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(IOException::class)
internal suspend fun fetchInvitationPrizeHorseraceLamps(): BaseRsp<GetPrizeHorseraceLampsRsp> {
    return withContext(Dispatchers.Default) {
        // Callers must handle both IOException from execute and NullPointerException when the
        // response carries no body.
        ActivitiesApi.activitiesService.getInvitationPrizeHorseraceLamps()
            .execute()
            .body()!!
    }
}
