package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckWithdrawRsp

/**
 * 检查是否可以提现
 */
suspend fun checkWithdraw(): BaseRsp<CheckWithdrawRsp> =
    ActivitiesApi.activitiesService.checkWithdraw().execute().body()!!
