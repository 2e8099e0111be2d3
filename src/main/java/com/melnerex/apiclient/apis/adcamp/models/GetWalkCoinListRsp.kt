/*
 * Carries a read-only list of Int coin values under one field.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetWalkCoinListRsp(
    val  CurrentCoinList:List<Int>
)
