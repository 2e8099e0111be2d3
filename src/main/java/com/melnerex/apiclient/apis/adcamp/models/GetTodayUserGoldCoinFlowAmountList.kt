/*
 * Wraps a read-only list of flow type strings in one value.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetTodayUserGoldCoinFlowAmountList(
    val FlowTypes:List<String>
)
