/*
 * Runs the doubleOpenBox request on Dispatchers.IO and returns its body, so the blocking execute()
 * suspends the caller instead of blocking its thread.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleOpenBoxRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doubleOpenBoxSuspend(): BaseRsp<DoubleOpenBoxRsp> = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.doubleOpenBox().execute().body()!! }
