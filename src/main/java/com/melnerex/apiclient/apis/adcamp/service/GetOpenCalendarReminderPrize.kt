package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetOpenCalendarReminderPrizeRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * execute() runs on Dispatchers.IO; a null body from a non-2xx status throws NullPointerException.
 */
suspend fun getOpenCalendarReminderPrize():BaseRsp<GetOpenCalendarReminderPrizeRsp>{
    val rsp = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getOpenCalendarReminderPrize().execute().body() }
    return rsp!!
}
