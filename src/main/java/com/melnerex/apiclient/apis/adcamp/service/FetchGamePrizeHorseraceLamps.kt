/*
 * Fetches the game prize lamp list by blocking on Dispatchers.Default and suspends the caller
 * until the parsed body is returned.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(IOException::class)
internal suspend fun fetchGamePrizeHorseraceLamps(): BaseRsp<GetPrizeHorseraceLampsRsp> {
    return withContext(Dispatchers.Default) {
        // execute throws IOException on transport failure, while a null body from an error status
        // fails the !! check.
        ActivitiesApi.activitiesService.getGamePrizeHorseraceLamps()
            .execute()
            .body()!!
    }
}
