/*
 * Request data holding the page size and page number for listing feedback.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class FeelBackListReq(
    val PageSize:Int,//页大小
    val PageNum:Int,//页码
)
