/*
 * Fetches the invited-income response, which needs no request arguments.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetUserInvitedIncomeRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The call blocks on the IO dispatcher; a null body throws.
 */
suspend fun fetchUserInvitedIncome(): BaseRsp<GetUserInvitedIncomeRsp> = withContext(Dispatchers.IO) { AccountApi.accountService.getUserInvitedIncome().execute().body()!! }
