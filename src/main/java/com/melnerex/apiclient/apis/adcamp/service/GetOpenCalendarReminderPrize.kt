package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetOpenCalendarReminderPrizeRsp

/**
 * execute() blocks the caller; a null body from a non-2xx status throws NullPointerException.
 */
suspend fun getOpenCalendarReminderPrize():BaseRsp<GetOpenCalendarReminderPrizeRsp>{
    val rsp = ActivitiesApi.activitiesService.getOpenCalendarReminderPrize().execute().body()
    return rsp!!
}
