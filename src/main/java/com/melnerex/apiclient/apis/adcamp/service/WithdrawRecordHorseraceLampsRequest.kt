package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWithdrawRecordHorseraceLampsRsp
import kotlinx.coroutines.CoroutineScope

// Blocking call; throws if the response has no body.
internal val withdrawRecordHorseraceLampsRequest: suspend CoroutineScope.() -> BaseRsp<GetWithdrawRecordHorseraceLampsRsp> = {
    ActivitiesApi.activitiesService.getWithdrawRecordHorseraceLamps().execute().body()!!
}
