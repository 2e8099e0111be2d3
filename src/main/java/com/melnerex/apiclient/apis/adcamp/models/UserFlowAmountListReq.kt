/*
 * Pages a flow amount list request: PageNum selects the page, PageSize its length.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class UserFlowAmountListReq(
    val PageSize: Int,
    val PageNum: Int
)
