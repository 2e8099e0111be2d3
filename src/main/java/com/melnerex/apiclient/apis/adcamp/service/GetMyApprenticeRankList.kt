package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeRankListRsp

suspend fun getMyApprenticeRankList():BaseRsp<GetMyApprenticeRankListRsp>{
    val rsp = ActivitiesApi.activitiesService.getMyApprenticeRankList().execute().body()
    return rsp!!
}
