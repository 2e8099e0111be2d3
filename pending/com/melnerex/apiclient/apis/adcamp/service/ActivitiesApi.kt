package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun watchVideoToGetLuckWheel3Chance(): BaseRsp<Any> =
    withContext(Dispatchers.IO) {
        // execute() blocks, hence the IO dispatcher; body()!! throws on a null body, such as any
        // non-2xx reply.
        ActivitiesApi.activitiesService.watchVideoToGetLuckWheel3Chance().execute().body()!!
    }
