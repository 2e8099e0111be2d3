package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckWithdrawRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查是否可以提现
 */
suspend fun checkWithdraw(): BaseRsp<CheckWithdrawRsp> =
    withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.checkWithdraw().execute().body()!! }
