/*
 * Reports an integer score for an incentive video type, with an optional Sign string.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.IncentiveVideoType

data class ReportScoreReq(
    val IncentiveVideoType: IncentiveVideoType,
    val Sign: String?,
    val Score: Int
)
