/*
 * Immutable data class holding a single String Id, which may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class DoubleChineseOnlineRewardReq(
    val Id: String?,
)
