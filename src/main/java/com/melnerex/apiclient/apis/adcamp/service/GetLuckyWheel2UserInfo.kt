package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a non-2xx status yields a null body, which throws here.
 */
suspend fun getLuckyWheel2UserInfo():BaseRsp<LuckyWheel2UserInfo>{
    val rsp = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getLuckyWheel2UserInfo().execute().body() }
    return rsp!!
}
