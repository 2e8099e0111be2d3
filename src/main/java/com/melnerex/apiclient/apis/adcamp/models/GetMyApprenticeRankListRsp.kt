/*
 * Wraps a non-null list of ApprenticeInfo entries, kept in the order supplied.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetMyApprenticeRankListRsp(
    val ApprenticeInfos: List<ApprenticeInfo>
)
