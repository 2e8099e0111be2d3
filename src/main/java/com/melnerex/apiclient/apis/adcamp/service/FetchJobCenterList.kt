/*
 * Retrieves the job center list with a blocking call moved onto Dispatchers.Default and hands back
 * the decoded response body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetJobCenterList
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(IOException::class)
internal suspend fun fetchJobCenterList(): BaseRsp<GetJobCenterList> {
    return withContext(Dispatchers.Default) {
        // Any non-2xx response makes body null, so this throws NullPointerException rather than
        // returning.
        ActivitiesApi.activitiesService.getJobCenterList()
            .execute()
            .body()!!
    }
}
