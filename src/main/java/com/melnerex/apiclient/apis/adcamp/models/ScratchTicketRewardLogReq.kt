/*
 * Paging request for scratch-ticket reward logs; both values are plain integers with no
 * validation.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ScratchTicketRewardLogReq (
    //页面内容大小
    val PageSize: Int,

    //当前页码
    val PageNum: Int
)
