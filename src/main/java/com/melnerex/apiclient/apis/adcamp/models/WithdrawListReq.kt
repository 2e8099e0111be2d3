package com.melnerex.apiclient.apis.adcamp.models

/**
 * Paging request with no bounds checks, so zero or negative values pass through unchanged.
 */
data class WithdrawListReq(
    val PageSize: Int,//int	每页条数
    val PageNum: Int//int	第几页
)
