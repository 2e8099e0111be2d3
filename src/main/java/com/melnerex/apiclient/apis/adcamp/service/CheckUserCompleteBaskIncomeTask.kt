package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserCompleteBaskIncomeTaskRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; throws if the response is unsuccessful or has no body.
 */
suspend fun checkUserCompleteBaskIncomeTask(): BaseRsp<CheckUserCompleteBaskIncomeTaskRsp> =
    withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.checkUserCompleteBaskIncomeTask().execute().body()!! }
