package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleOpenBoxRsp

/**
 * A null body, as on any non-2xx status, makes !! throw.
 */
suspend fun doubleOpenBoxSuspend(): BaseRsp<DoubleOpenBoxRsp> = ActivitiesApi.activitiesService.doubleOpenBox().execute().body()!!
