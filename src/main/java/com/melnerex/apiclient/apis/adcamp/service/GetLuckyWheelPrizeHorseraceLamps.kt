package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; any non-2xx status leaves body() null and makes this throw.
 */
suspend fun getLuckyWheelPrizeHorseraceLamps():BaseRsp<GetPrizeHorseraceLampsRsp>{
    val rsp = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getLuckyWheelPrizeHorseraceLamps().execute().body() }
    return rsp!!
}
