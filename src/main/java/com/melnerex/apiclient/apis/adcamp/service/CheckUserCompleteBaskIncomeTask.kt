package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserCompleteBaskIncomeTaskRsp

/**
 * Blocks on execute(); throws if the response is unsuccessful or has no body.
 */
suspend fun checkUserCompleteBaskIncomeTask(): BaseRsp<CheckUserCompleteBaskIncomeTaskRsp> =
    ActivitiesApi.activitiesService.checkUserCompleteBaskIncomeTask().execute().body()!!
