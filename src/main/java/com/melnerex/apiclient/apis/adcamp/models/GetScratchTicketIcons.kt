/*
 * Suspends the caller while the activities service fetches scratch-ticket icon data.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetScratchTicketIconsRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取刮刮乐图标信息
 */
suspend fun getScratchTicketIcons(): BaseRsp<GetScratchTicketIconsRsp> {
    // execute() blocks, hence the IO dispatcher; a null body, as on an unsuccessful HTTP status,
    // throws NullPointerException.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getScratchTicketIcons().execute().body()!! }
}
