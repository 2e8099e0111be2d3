/*
 * Suspends the caller while the invitation rank list is fetched synchronously on
 * Dispatchers.Default, returning the decoded body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetInvitationRankListRsp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(IOException::class)
internal suspend fun fetchInvitationRankList(): BaseRsp<GetInvitationRankListRsp> {
    return withContext(Dispatchers.Default) {
        // Besides the declared IOException, an unsuccessful HTTP status yields a null body and
        // therefore a NullPointerException.
        ActivitiesApi.activitiesService.getInvitationRankList()
            .execute()
            .body()!!
    }
}
