/*
 * Immutable holder for one scratch-ticket item; only Title and ImgSrc are nullable.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ScratchTicketItemRsp (
    val Id: Long,
    val RemainingTimes: Int,//剩余刮奖次数
    val Title: String?,
    val ImgSrc: String?,
    val IsPlayIncentiveVideo: Boolean
)
