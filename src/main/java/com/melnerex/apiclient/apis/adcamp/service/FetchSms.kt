/*
 * Runs the SMS request on Dispatchers.IO and returns its body; a null body, as on any non-2xx
 * status, throws NullPointerException.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSmsReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSms(req: GetSmsReq): BaseRsp<Any> = withContext(Dispatchers.IO) { AccountApi.accountService.getSms(req).execute().body()!! }
