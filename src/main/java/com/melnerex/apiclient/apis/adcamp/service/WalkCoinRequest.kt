package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinReq
import kotlinx.coroutines.CoroutineScope

// Blocking call; throws if the response has no body.
internal fun walkCoinRequest(req: GetWalkCoinReq): suspend CoroutineScope.() -> BaseRsp<Any> = {
    ActivitiesApi.activitiesService.getWalkCoin(req).execute().body()!!
}
