/*
 * Fetches the apprentice rank list by moving the blocking Retrofit execute() onto Dispatchers.IO
 * and returning its parsed body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeRankListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getMyApprenticeRankList():BaseRsp<GetMyApprenticeRankListRsp>{
    val rsp = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getMyApprenticeRankList().execute().body() }
    // A null body, as from any non-2xx status, throws NullPointerException here.
    return rsp!!
}
