/*
 * Runs the account service's welcome award request on the IO dispatcher and returns its response
 * body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun welcomeAwardRsp(): BaseRsp<Any> {
    // A null body makes `!!` throw NullPointerException to the suspending caller.
    return withContext(Dispatchers.IO) { AccountApi.accountService.welcomeAward().execute().body()!! }
}
