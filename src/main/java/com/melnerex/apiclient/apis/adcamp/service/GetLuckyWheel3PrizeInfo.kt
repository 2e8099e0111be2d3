/*
 * Loads LuckyWheel3 prize info through ActivitiesApi, running the blocking Retrofit execute() on
 * Dispatchers.IO.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetLuckyWheel3PrizeInfoRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLuckyWheel3PrizeInfo():BaseRsp<GetLuckyWheel3PrizeInfoRsp>{
    val rsp = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getLuckyWheel3PrizeInfo().execute().body() }
    // Any non-2xx status leaves the body null, so this throws NullPointerException.
    return rsp!!
}
