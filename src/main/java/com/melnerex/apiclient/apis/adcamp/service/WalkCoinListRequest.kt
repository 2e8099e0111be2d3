package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinListRsp
import kotlinx.coroutines.CoroutineScope

// Blocking call; throws if the response has no body.
internal val walkCoinListRequest: suspend CoroutineScope.() -> BaseRsp<GetWalkCoinListRsp> = {
    ActivitiesApi.activitiesService.getWalkCoinList().execute().body()!!
}
