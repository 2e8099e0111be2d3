/*
 * Carries the two paging values for a request: page size and page number.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ScratchTicketItemReq (
    val PageSize: Int, //分页大小
    val PageNum: Int //页码
)
