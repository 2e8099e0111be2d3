/*
 * Holds PageSize and PageNum as plain Ints; nothing here checks their range.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetMyApprenticeListReq(
    val PageSize: Int,
    val PageNum: Int
)
