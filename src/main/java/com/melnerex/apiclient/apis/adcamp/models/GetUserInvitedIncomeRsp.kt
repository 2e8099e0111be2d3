/*
 * Holds a single Double income amount as an immutable data class.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetUserInvitedIncomeRsp(
    val  IncomeAmount:Double,
)
