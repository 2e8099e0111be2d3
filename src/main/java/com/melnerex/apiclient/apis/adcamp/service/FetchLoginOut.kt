/*
 * Sends the logout request on the IO dispatcher and returns its body; a null body throws.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLoginOut(): BaseRsp<Any> = withContext(Dispatchers.IO) { AccountApi.accountService.loginOut().execute().body()!! }
