/*
 * Same PageSize and PageNum paging pair as GetMyApprenticeListReq, also unchecked.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetMyGrandsonListReq(
    val PageSize: Int,
    val PageNum: Int
)
