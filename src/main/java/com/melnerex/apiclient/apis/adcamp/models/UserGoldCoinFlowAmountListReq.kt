/*
 * Same paging request as UserFlowAmountListReq, used for the gold coin flow list.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class UserGoldCoinFlowAmountListReq(
    val PageSize: Int,
    val PageNum: Int
)
